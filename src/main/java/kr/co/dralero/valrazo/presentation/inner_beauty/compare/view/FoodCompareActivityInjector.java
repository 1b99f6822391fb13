package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltFoodCompareActivity casts its generated component to this type to
 * inject FoodCompareActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FoodCompareActivity.class)
@GeneratedEntryPoint
public interface FoodCompareActivityInjector {
    void injectFoodCompareActivity(FoodCompareActivity foodCompareActivity);
}
