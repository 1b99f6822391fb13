package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_BottomHomeFragment casts its generated component
 * to this type to inject BottomHomeFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BottomHomeFragment.class)
@GeneratedEntryPoint
public interface BottomHomeFragment_GeneratedInjector {
    void injectBottomHomeFragment(BottomHomeFragment bottomHomeFragment);
}
