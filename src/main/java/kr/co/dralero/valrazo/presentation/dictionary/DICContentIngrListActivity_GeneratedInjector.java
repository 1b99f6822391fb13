package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltDICContentIngrListActivity casts its generated
 * component to this type to inject DICContentIngrListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DICContentIngrListActivity.class)
@GeneratedEntryPoint
public interface DICContentIngrListActivity_GeneratedInjector {
    void injectDICContentIngrListActivity(DICContentIngrListActivity dICContentIngrListActivity);
}
