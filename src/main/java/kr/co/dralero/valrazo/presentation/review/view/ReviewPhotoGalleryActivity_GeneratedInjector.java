package kr.co.dralero.valrazo.presentation.review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. ReviewPhotoGalleryBaseActivity casts its generated component to this type to
 * inject ReviewPhotoGalleryActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReviewPhotoGalleryActivity.class)
@GeneratedEntryPoint
public interface ReviewPhotoGalleryActivity_GeneratedInjector {
    void injectReviewPhotoGalleryActivity(ReviewPhotoGalleryActivity reviewPhotoGalleryActivity);
}
