package kr.co.dralero.valrazo.presentation.shopping.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ShoppingHomeFragment casts its generated component
 * to this type to inject ShoppingHomeFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShoppingHomeFragment.class)
@GeneratedEntryPoint
public interface ShoppingHomeFragment_GeneratedInjector {
    void injectShoppingHomeFragment(ShoppingHomeFragment shoppingHomeFragment);
}
