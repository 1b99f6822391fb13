package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_IngredientDetailPurposeGroupFragment casts its generated component to this type
 * to inject IngredientDetailPurposeGroupFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IngredientDetailPurposeGroupFragment.class)
@GeneratedEntryPoint
public interface IngredientDetailPurposeGroupFragmentComponent_GeneratedInjector {
    void injectIngredientDetailPurposeGroupFragment(IngredientDetailPurposeGroupFragment ingredientDetailPurposeGroupFragment);
}
