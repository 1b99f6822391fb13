package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltDICContentSkinTypeActivity casts its generated
 * component to this type to inject DICContentSkinTypeActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DICContentSkinTypeActivity.class)
@GeneratedEntryPoint
public interface DICContentSkinTypeActivity_GeneratedInjector {
    void injectDICContentSkinTypeActivity(DICContentSkinTypeActivity dICContentSkinTypeActivity);
}
