package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltDICContentCosmedicalActivity casts its generated
 * component to this type to inject DICContentCosmedicalActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DICContentCosmedicalActivity.class)
@GeneratedEntryPoint
public interface DICContentCosmedicalActivity_GeneratedInjector {
    void injectDICContentCosmedicalActivity(DICContentCosmedicalActivity dICContentCosmedicalActivity);
}
