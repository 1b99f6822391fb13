package kr.co.dralero.valrazo.presentation.gallery.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_PhotoEditActivity casts its generated
 * component to this type to inject PhotoEditActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PhotoEditActivity.class)
@GeneratedEntryPoint
public interface PhotoEditActivity_GeneratedInjector {
    void injectPhotoEditActivity(PhotoEditActivity photoEditActivity);
}
