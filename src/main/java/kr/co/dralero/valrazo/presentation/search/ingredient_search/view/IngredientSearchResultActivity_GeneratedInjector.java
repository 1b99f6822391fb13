package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltIngredientSearchResultActivity casts its generated
 * component to this type to inject IngredientSearchResultActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IngredientSearchResultActivity.class)
@GeneratedEntryPoint
public interface IngredientSearchResultActivity_GeneratedInjector {
    void injectIngredientSearchResultActivity(IngredientSearchResultActivity ingredientSearchResultActivity);
}
