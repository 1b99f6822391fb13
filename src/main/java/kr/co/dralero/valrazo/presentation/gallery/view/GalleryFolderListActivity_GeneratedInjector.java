package kr.co.dralero.valrazo.presentation.gallery.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_GalleryFolderListActivity casts its generated
 * component to this type to inject GalleryFolderListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GalleryFolderListActivity.class)
@GeneratedEntryPoint
public interface GalleryFolderListActivity_GeneratedInjector {
    void injectGalleryFolderListActivity(GalleryFolderListActivity galleryFolderListActivity);
}
