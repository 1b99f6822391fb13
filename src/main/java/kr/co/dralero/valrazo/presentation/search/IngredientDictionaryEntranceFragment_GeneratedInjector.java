package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_IngredientDictionaryEntranceFragment casts its generated component
 * to this type to inject IngredientDictionaryEntranceFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IngredientDictionaryEntranceFragment.class)
@GeneratedEntryPoint
public interface IngredientDictionaryEntranceFragment_GeneratedInjector {
    void injectIngredientDictionaryEntranceFragment(IngredientDictionaryEntranceFragment ingredientDictionaryEntranceFragment);
}
