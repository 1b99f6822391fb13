package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltIngredientInfoWebActivity casts its generated component to this type
 * to inject IngredientInfoWebActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IngredientInfoWebActivity.class)
@GeneratedEntryPoint
public interface IngredientInfoWebActivityComponent_GeneratedInjector {
    void injectIngredientInfoWebActivity(IngredientInfoWebActivity ingredientInfoWebActivity);
}
