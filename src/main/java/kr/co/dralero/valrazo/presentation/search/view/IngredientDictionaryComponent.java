package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltIngredientDictionaryActivityBase casts its generated
 * component to this type to inject IngredientDictionaryActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IngredientDictionaryActivity.class)
@GeneratedEntryPoint
public interface IngredientDictionaryComponent {
    void injectIngredientDictionaryActivity(IngredientDictionaryActivity ingredientDictionaryActivity);
}
