package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltDICContentAllergyActivity casts its generated
 * component to this type to inject DICContentAllergyActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DICContentAllergyActivity.class)
@GeneratedEntryPoint
public interface DICContentAllergyActivity_GeneratedInjector {
    void injectDICContentAllergyActivity(DICContentAllergyActivity dICContentAllergyActivity);
}
