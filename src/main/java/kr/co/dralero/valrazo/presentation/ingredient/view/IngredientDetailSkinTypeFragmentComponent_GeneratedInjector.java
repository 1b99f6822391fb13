package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_IngredientDetailSkinTypeFragment casts its generated component to this type
 * to inject IngredientDetailSkinTypeFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IngredientDetailSkinTypeFragment.class)
@GeneratedEntryPoint
public interface IngredientDetailSkinTypeFragmentComponent_GeneratedInjector {
    void injectIngredientDetailSkinTypeFragment(IngredientDetailSkinTypeFragment ingredientDetailSkinTypeFragment);
}
