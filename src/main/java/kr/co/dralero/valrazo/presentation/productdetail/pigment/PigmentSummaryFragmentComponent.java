package kr.co.dralero.valrazo.presentation.productdetail.pigment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_PigmentSummaryFragment casts its generated component
 * to this type to inject PigmentSummaryFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PigmentSummaryFragment.class)
@GeneratedEntryPoint
public interface PigmentSummaryFragmentComponent {
    void inject(PigmentSummaryFragment pigmentSummaryFragment);
}
