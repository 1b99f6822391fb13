/*
 * Declares a Hilt entry point in the fragment component that fills the injected fields of a
 * HomeRecentlyProductIngredientSimilarFragment instance.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeRecentlyProductIngredientSimilarFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HomeRecentlyProductIngredientSimilarFragmentInjector {
  /**
   * Called with the fragment itself, which must be attached to a fragment component holding this
   * entry point.
   */
  void inject(HomeRecentlyProductIngredientSimilarFragment homeRecentlyProductIngredientSimilarFragment);
}
