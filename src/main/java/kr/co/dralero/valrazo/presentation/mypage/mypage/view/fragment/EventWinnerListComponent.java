package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_EventWinnerListFragment casts its generated component to this
 * type to inject EventWinnerListFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EventWinnerListFragment.class)
@GeneratedEntryPoint
public interface EventWinnerListComponent {
    void injectEventWinnerListFragment(EventWinnerListFragment eventWinnerListFragment);
}
