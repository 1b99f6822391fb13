package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_IngredientDetailSafetyFragment casts its generated component to this type
 * to inject IngredientDetailSafetyFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IngredientDetailSafetyFragment.class)
@GeneratedEntryPoint
public interface IngredientDetailSafetyFragmentComponent_GeneratedInjector {
    void injectIngredientDetailSafetyFragment(IngredientDetailSafetyFragment ingredientDetailSafetyFragment);
}
