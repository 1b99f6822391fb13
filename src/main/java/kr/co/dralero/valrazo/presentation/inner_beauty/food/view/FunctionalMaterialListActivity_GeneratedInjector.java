package kr.co.dralero.valrazo.presentation.inner_beauty.food.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltFunctionalMaterialListActivity casts its generated component to this
 * type to inject FunctionalMaterialListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FunctionalMaterialListActivity.class)
@GeneratedEntryPoint
public interface FunctionalMaterialListActivity_GeneratedInjector {
    void injectFunctionalMaterialListActivity(FunctionalMaterialListActivity functionalMaterialListActivity);
}
