package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_PigmentImageGalleryActivity casts its generated component to this
 * type to inject PigmentImageGalleryActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PigmentImageGalleryActivity.class)
@GeneratedEntryPoint
public interface PigmentImageGalleryActivity_GeneratedInjector {
    void injectPigmentImageGalleryActivity(PigmentImageGalleryActivity pigmentImageGalleryActivity);
}
