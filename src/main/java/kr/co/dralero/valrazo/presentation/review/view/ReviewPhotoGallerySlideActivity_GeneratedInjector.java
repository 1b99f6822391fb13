package kr.co.dralero.valrazo.presentation.review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. ReviewPhotoGallerySlideBaseActivity casts its generated component to this type to
 * inject ReviewPhotoGallerySlideActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReviewPhotoGallerySlideActivity.class)
@GeneratedEntryPoint
public interface ReviewPhotoGallerySlideActivity_GeneratedInjector {
    void injectReviewPhotoGallerySlideActivity(ReviewPhotoGallerySlideActivity reviewPhotoGallerySlideActivity);
}
