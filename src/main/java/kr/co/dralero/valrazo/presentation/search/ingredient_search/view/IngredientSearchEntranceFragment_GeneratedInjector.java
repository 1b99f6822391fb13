/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements it, and its
 * one method fills IngredientSearchEntranceFragment's injected fields through that component.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IngredientSearchEntranceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IngredientSearchEntranceFragment_GeneratedInjector {
  void injectIngredientSearchEntranceFragment(
      IngredientSearchEntranceFragment ingredientSearchEntranceFragment);
}
