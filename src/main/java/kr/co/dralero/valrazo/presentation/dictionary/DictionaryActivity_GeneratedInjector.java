package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltDictionaryActivity casts its generated
 * component to this type to inject DICContentTwentyActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DICContentTwentyActivity.class)
@GeneratedEntryPoint
public interface DictionaryActivity_GeneratedInjector {
    void injectDICContentTwentyActivity(DICContentTwentyActivity dICContentTwentyActivity);
}
