package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_EventFragment casts its generated component to this
 * type to inject EventFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EventFragment.class)
@GeneratedEntryPoint
public interface EventFragmentComponent {
    void injectEventFragment(EventFragment eventFragment);
}
