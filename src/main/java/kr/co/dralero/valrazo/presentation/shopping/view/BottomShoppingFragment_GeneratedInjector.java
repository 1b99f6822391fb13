package kr.co.dralero.valrazo.presentation.shopping.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_BottomShoppingFragment casts its generated component
 * to this type to inject BottomShoppingFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BottomShoppingFragment.class)
@GeneratedEntryPoint
public interface BottomShoppingFragment_GeneratedInjector {
    void injectBottomShoppingFragment(BottomShoppingFragment bottomShoppingFragment);
}
