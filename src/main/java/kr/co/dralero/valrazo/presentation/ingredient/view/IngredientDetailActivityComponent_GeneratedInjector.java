package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltIngredientDetailActivity casts its generated component to this type
 * to inject IngredientDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IngredientDetailActivity.class)
@GeneratedEntryPoint
public interface IngredientDetailActivityComponent_GeneratedInjector {
    void injectIngredientDetailActivity(IngredientDetailActivity ingredientDetailActivity);
}
