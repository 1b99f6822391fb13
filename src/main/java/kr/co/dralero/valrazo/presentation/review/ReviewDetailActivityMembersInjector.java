/*
 * Fills six fields of a ReviewDetailActivity from providers passed to the constructor or to the
 * static create factory. injectMembers calls get() on each provider once and passes each result to
 * a static per-field setter that assigns the activity field directly. Those setters can also be
 * called without an injector instance. Field names and provider types do not line up one to one.
 * For instance, otherUserReviewIntent receives a StoreIntents.
 */
package kr.co.dralero.valrazo.presentation.review;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager;

import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.SearchResultIntents;
import app.navigation.ReviewWriteIntents;
import app.navigation.StoreIntents;
import app.navigation.ShareIntents;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class ReviewDetailActivityMembersInjector implements MembersInjector<ReviewDetailActivity> {
  /**
   * Each provider is queried once per injectMembers call; scoping of the binding decides whether
   * repeated calls return the same instance.
   */
  public final Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider;

  /**
   * Feeds the otherUserReviewIntent field with a StoreIntents value.
   */
  public final Provider<StoreIntents> otherUserReviewIntentProvider;

  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  public final Provider<SearchResultIntents> ggomReviewWriteIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ReviewDetailActivityMembersInjector(
      Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider,
      Provider<StoreIntents> otherUserReviewIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<SearchResultIntents> ggomReviewWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    this.createReviewPhotoGallerySlideIntentProvider = createReviewPhotoGallerySlideIntentProvider;
    this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.ggomReviewWriteIntentProvider = ggomReviewWriteIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  /**
   * Same parameter order as the constructor; callers must keep that order so that each provider
   * reaches its matching field.
   */
  public static MembersInjector<ReviewDetailActivity> create(
      Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider,
      Provider<StoreIntents> otherUserReviewIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<SearchResultIntents> ggomReviewWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    return new ReviewDetailActivityMembersInjector(createReviewPhotoGallerySlideIntentProvider, otherUserReviewIntentProvider, createReviewWriteIntentProvider, ggomReviewWriteIntentProvider, createProductDetailIntentProvider, inAppReviewManagerProvider);
  }

  /**
   * Assigns the six fields in constructor order; if a provider throws, the fields before it stay
   * set and the ones after it are left unset.
   */
  @Override
  public void injectMembers(ReviewDetailActivity instance) {
    injectCreateReviewPhotoGallerySlideIntent(instance, createReviewPhotoGallerySlideIntentProvider.get());
    injectOtherUserReviewIntent(instance, otherUserReviewIntentProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectGgomReviewWriteIntent(instance, ggomReviewWriteIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified target field and must change together with any rename
   * of that field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ReviewDetailActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Stores the value without a null check.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.createReviewPhotoGallerySlideIntent")
  public static void injectCreateReviewPhotoGallerySlideIntent(ReviewDetailActivity instance,
      ReviewWriteIntents createReviewPhotoGallerySlideIntent) {
    instance.createReviewPhotoGallerySlideIntent = createReviewPhotoGallerySlideIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(ReviewDetailActivity instance,
      ShareIntents createReviewWriteIntent) {
    // The createReviewWriteIntent field takes a ShareIntents value, matching the parameter type.
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.ggomReviewWriteIntent")
  public static void injectGgomReviewWriteIntent(ReviewDetailActivity instance,
      SearchResultIntents ggomReviewWriteIntent) {
    instance.ggomReviewWriteIntent = ggomReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.inAppReviewManager")
  public static void injectInAppReviewManager(ReviewDetailActivity instance,
      InAppReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.otherUserReviewIntent")
  public static void injectOtherUserReviewIntent(ReviewDetailActivity instance,
      StoreIntents otherUserReviewIntent) {
    // Direct assignment requires the activity field to be visible within this package.
    instance.otherUserReviewIntent = otherUserReviewIntent;
  }
}
