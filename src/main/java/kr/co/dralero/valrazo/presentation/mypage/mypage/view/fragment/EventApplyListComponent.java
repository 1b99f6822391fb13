package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_EventApplyListFragment casts its generated component to this
 * type to inject EventApplyListFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EventApplyListFragment.class)
@GeneratedEntryPoint
public interface EventApplyListComponent {
    void injectEventApplyListFragment(EventApplyListFragment eventApplyListFragment);
}
