/*
 * Copies seven bindings into the fields of an OtherUserReviewActivity. The injector holds one
 * Provider per field, supplied through the constructor or the static create factory, which does
 * the same thing. injectMembers calls get() on every provider once and hands each result to a
 * static per-field setter. Those setters assign the activity's fields directly, so the fields must
 * be visible within this package. They can also be called on their own, without an injector
 * instance. The field names and the provider types do not line up one to one. For example,
 * createReviewWriteIntent receives a ShareIntents, so go by the declared types when changing a
 * binding.
 */
package kr.co.dralero.valrazo.presentation.review;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl;
import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager;

import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ProductDetailIntents;
import app.navigation.SearchResultIntents;
import app.navigation.ReviewWriteIntents;
import app.navigation.ShareIntents;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class OtherUserReviewActivityMembersInjector implements MembersInjector<OtherUserReviewActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a new or a shared
   * instance depends on how the binding is scoped.
   */
  public final Provider<ReviewRepositoryImpl> reviewRepositoryProvider;

  public final Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider;

  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  /**
   * Feeds the ggomReviewWriteIntent field with a SearchResultIntents value.
   */
  public final Provider<SearchResultIntents> ggomReviewWriteIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * Stores the providers only; no get() is called until injectMembers, so building the injector
   * resolves no dependencies.
   */
  public OtherUserReviewActivityMembersInjector(Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<SearchResultIntents> ggomReviewWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.createReviewPhotoGallerySlideIntentProvider = createReviewPhotoGallerySlideIntentProvider;
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.ggomReviewWriteIntentProvider = ggomReviewWriteIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of
   * different types would fail to compile, but the order must still match field to field.
   */
  public static MembersInjector<OtherUserReviewActivity> create(
      Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<SearchResultIntents> ggomReviewWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    return new OtherUserReviewActivityMembersInjector(reviewRepositoryProvider, createReviewPhotoGallerySlideIntentProvider, createReviewDetailIntentProvider, createReviewWriteIntentProvider, ggomReviewWriteIntentProvider, createProductDetailIntentProvider, inAppReviewManagerProvider);
  }

  /**
   * Fields are set in constructor order, and each provider is queried exactly once per call; a
   * provider that throws leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(OtherUserReviewActivity instance) {
    injectReviewRepository(instance, reviewRepositoryProvider.get());
    injectCreateReviewPhotoGallerySlideIntent(instance, createReviewPhotoGallerySlideIntentProvider.get());
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectGgomReviewWriteIntent(instance, ggomReviewWriteIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field, so it must be renamed together with
   * the activity field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(OtherUserReviewActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Plain assignment with no null check, so a null value from the provider is stored as is.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(OtherUserReviewActivity instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.createReviewPhotoGallerySlideIntent")
  public static void injectCreateReviewPhotoGallerySlideIntent(OtherUserReviewActivity instance,
      ReviewWriteIntents createReviewPhotoGallerySlideIntent) {
    instance.createReviewPhotoGallerySlideIntent = createReviewPhotoGallerySlideIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(OtherUserReviewActivity instance,
      ShareIntents createReviewWriteIntent) {
    // The createReviewWriteIntent field is declared with type ShareIntents, matching this
    // parameter.
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.ggomReviewWriteIntent")
  public static void injectGgomReviewWriteIntent(OtherUserReviewActivity instance,
      SearchResultIntents ggomReviewWriteIntent) {
    instance.ggomReviewWriteIntent = ggomReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.inAppReviewManager")
  public static void injectInAppReviewManager(OtherUserReviewActivity instance,
      InAppReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.reviewRepository")
  public static void injectReviewRepository(OtherUserReviewActivity instance,
      ReviewRepositoryImpl reviewRepository) {
    // The concrete ReviewRepositoryImpl is injected rather than an interface, so the activity
    // field must be declared with that type or a supertype of it.
    instance.reviewRepository = reviewRepository;
  }
}
