package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_PigmentImageSlideGalleryActivity casts its generated component to this
 * type to inject PigmentImageSlideGalleryActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PigmentImageSlideGalleryActivity.class)
@GeneratedEntryPoint
public interface PigmentImageSlideGalleryActivity_GeneratedInjector {
    void injectPigmentImageSlideGalleryActivity(PigmentImageSlideGalleryActivity pigmentImageSlideGalleryActivity);
}
