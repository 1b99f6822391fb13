package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltDICContentEWGActivity casts its generated
 * component to this type to inject DICContentEWGActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DICContentEWGActivity.class)
@GeneratedEntryPoint
public interface DICContentEWGActivity_GeneratedInjector {
    void injectDICContentEWGActivity(DICContentEWGActivity dICContentEWGActivity);
}
