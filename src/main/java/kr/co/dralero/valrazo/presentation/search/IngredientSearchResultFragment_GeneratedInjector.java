package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_IngredientSearchResultFragment casts its generated component
 * to this type to inject IngredientSearchResultFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IngredientSearchResultFragment.class)
@GeneratedEntryPoint
public interface IngredientSearchResultFragment_GeneratedInjector {
    void injectIngredientSearchResultFragment(IngredientSearchResultFragment ingredientSearchResultFragment);
}
