package kr.co.dralero.valrazo.presentation.dealevent.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Declares the injection method exposed for ShoppingTabDealEventFragment instances; its Hilt base
 * casts the fragment component to this type.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShoppingTabDealEventFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ShoppingTabDealEventFragmentInjector {
  void inject(ShoppingTabDealEventFragment shoppingTabDealEventFragment);
}
