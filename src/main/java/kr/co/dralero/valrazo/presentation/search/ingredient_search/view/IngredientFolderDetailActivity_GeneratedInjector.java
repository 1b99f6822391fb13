/*
 * Hilt entry point in the activity component: the generated base activity casts its component to
 * this interface and calls injectIngredientFolderDetailActivity to fill the activity's injected
 * members.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IngredientFolderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IngredientFolderDetailActivity_GeneratedInjector {
  void injectIngredientFolderDetailActivity(
      IngredientFolderDetailActivity ingredientFolderDetailActivity);
}
