/*
 * Sets the four injected fields of ReviewPhotoGallerySlideActivity, three of them intent helpers
 * and one of them SharedPreferences, each from its own provider. create() and the constructor only
 * store the providers. injectMembers calls each provider's get() in a fixed order on every call
 * and hands the value to a matching static setter. Each setter writes one activity field directly
 * and can also be called without an injector instance.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailIntents;
import app.navigation.ReviewListIntents;
import app.navigation.ShareIntents;

/**
 * Sets the injected fields of {@link ReviewPhotoGallerySlideActivity}.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReviewPhotoGallerySlideActivityMembersInjector implements MembersInjector<ReviewPhotoGallerySlideActivity> {
  /**
   * The four providers are stored as given and queried on every injectMembers call; the injector
   * keeps no values itself.
   */
  public final Provider<ReviewListIntents> createReviewPhotoGalleryIntentProvider;

  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Parameters arrive in the same order as the fields and the create() arguments; swapping two
   * providers of the same type would not be caught by the compiler.
   */
  public ReviewPhotoGallerySlideActivityMembersInjector(
      Provider<ReviewListIntents> createReviewPhotoGalleryIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.createReviewPhotoGalleryIntentProvider = createReviewPhotoGalleryIntentProvider;
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ReviewPhotoGallerySlideActivity> create(
      Provider<ReviewListIntents> createReviewPhotoGalleryIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Same as calling the constructor; the argument order must match its parameters.
    return new ReviewPhotoGallerySlideActivityMembersInjector(createReviewPhotoGalleryIntentProvider, createReviewDetailIntentProvider, createReviewWriteIntentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReviewPhotoGallerySlideActivity instance) {
    // Fields are filled in this order; if a provider throws, the fields after it stay unset while
    // the earlier ones keep their new values.
    injectCreateReviewPhotoGalleryIntent(instance, createReviewPhotoGalleryIntentProvider.get());
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The annotation on each setter records the full name of the one field it writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity.createReviewPhotoGalleryIntent")
  public static void injectCreateReviewPhotoGalleryIntent(ReviewPhotoGallerySlideActivity instance,
      ReviewListIntents createReviewPhotoGalleryIntent) {
    // Overwrites any value already in the field.
    instance.createReviewPhotoGalleryIntent = createReviewPhotoGalleryIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(ReviewPhotoGallerySlideActivity instance,
      ProductDetailIntents createReviewDetailIntent) {
    // The value comes from createReviewDetailIntentProvider and is stored under the field of the
    // same name.
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(ReviewPhotoGallerySlideActivity instance,
      ShareIntents createReviewWriteIntent) {
    // The value comes from createReviewWriteIntentProvider; only the field named here is written.
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity.sharedPreferences")
  public static void injectSharedPreferences(ReviewPhotoGallerySlideActivity instance,
      SharedPreferences sharedPreferences) {
    // Written last of the four, so it is still unset while the intent fields are being filled.
    instance.sharedPreferences = sharedPreferences;
  }
}
