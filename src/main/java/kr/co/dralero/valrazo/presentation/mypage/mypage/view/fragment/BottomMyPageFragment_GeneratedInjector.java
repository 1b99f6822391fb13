package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_BottomMyPageFragment casts its generated component
 * to this type to inject BottomMyPageFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BottomMyPageFragment.class)
@GeneratedEntryPoint
public interface BottomMyPageFragment_GeneratedInjector {
    void injectBottomMyPageFragment(BottomMyPageFragment bottomMyPageFragment);
}
