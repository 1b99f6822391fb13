/*
 * Sets the one injected field of ReviewPhotoGalleryActivity from a provider of ReviewWriteIntents.
 * create() and the constructor only store the provider. injectMembers asks the provider for a
 * value on every call and passes it to the static setter, which writes the activity's field
 * directly.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ReviewWriteIntents;

/**
 * Sets the injected fields of {@link ReviewPhotoGalleryActivity}.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReviewPhotoGalleryActivityMembersInjector implements MembersInjector<ReviewPhotoGalleryActivity> {
  /**
   * This class keeps no value of its own; get() is called again on every injectMembers call.
   */
  public final Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider;

  public ReviewPhotoGalleryActivityMembersInjector(
      Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider) {
    this.createReviewPhotoGallerySlideIntentProvider = createReviewPhotoGallerySlideIntentProvider;
  }

  public static MembersInjector<ReviewPhotoGalleryActivity> create(
      Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider) {
    return new ReviewPhotoGalleryActivityMembersInjector(createReviewPhotoGallerySlideIntentProvider);
  }

  @Override
  public void injectMembers(ReviewPhotoGalleryActivity instance) {
    // An exception thrown by the provider escapes here and leaves the field unset.
    injectCreateReviewPhotoGallerySlideIntent(instance, createReviewPhotoGallerySlideIntentProvider.get());
  }

  /**
   * Static so the field can be filled without an injector instance; the annotation records the
   * full name of the field this writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity.createReviewPhotoGallerySlideIntent")
  public static void injectCreateReviewPhotoGallerySlideIntent(
      ReviewPhotoGalleryActivity instance, ReviewWriteIntents createReviewPhotoGallerySlideIntent) {
    // Overwrites any value the field already held.
    instance.createReviewPhotoGallerySlideIntent = createReviewPhotoGallerySlideIntent;
  }
}
