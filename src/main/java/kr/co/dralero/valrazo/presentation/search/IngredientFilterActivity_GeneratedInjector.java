package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltIngredientFilterActivity casts its generated
 * component to this type to inject IngredientFilterActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IngredientFilterActivity.class)
@GeneratedEntryPoint
public interface IngredientFilterActivity_GeneratedInjector {
    void inject(IngredientFilterActivity ingredientFilterActivity);
}
