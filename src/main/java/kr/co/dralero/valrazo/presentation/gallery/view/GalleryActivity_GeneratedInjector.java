package kr.co.dralero.valrazo.presentation.gallery.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_GalleryActivity casts its generated
 * component to this type to inject GalleryActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GalleryActivity.class)
@GeneratedEntryPoint
public interface GalleryActivity_GeneratedInjector {
    void injectGalleryActivity(GalleryActivity galleryActivity);
}
