/*
 * Dagger members injector that fills seven fields of ScrapReviewFragment: one UserDao and six
 * navigation helpers. The constructor and create take the seven providers in one fixed order and
 * only store them. injectMembers then calls get on each provider in that same order and passes the
 * value to a static setter that assigns exactly one field.
 */
package kr.co.dralero.valrazo.presentation.search;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.db.dao.UserDao;

import dagger.MembersInjector;

import app.navigation.ProductDetailIntents;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ReviewWriteIntents;
import app.navigation.SearchResultIntents;
import app.navigation.ShareIntents;
import app.navigation.StoreIntents;

import javax.inject.Provider;

/**
 * Sets seven ScrapReviewFragment fields from providers. Each field receives exactly the type its
 * setter takes; for example, otherUserReviewIntent is a StoreIntents and createProductDetailIntent
 * is a ProductDetailActivityIntentFactory.
 */
@ScopeMetadata
@QualifierMetadata
public final class ScrapReviewFragment_MembersInjector implements MembersInjector<ScrapReviewFragment> {
  /**
   * The provider fields are final, so the sources for an injector instance never change after
   * construction.
   */
  public final Provider<UserDao> userDaoProvider;

  /**
   * Yields a ReviewWriteIntents, which is stored in createReviewPhotoGallerySlideIntent.
   */
  public final Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider;

  public final Provider<StoreIntents> otherUserReviewIntentProvider;

  /**
   * Yields a ProductDetailIntents, which is stored in createReviewDetailIntent.
   */
  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  /**
   * Yields a ShareIntents, which is stored in createReviewWriteIntent.
   */
  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  /**
   * Yields a SearchResultIntents, which is stored in ggomReviewWriteIntent.
   */
  public final Provider<SearchResultIntents> ggomReviewWriteIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Each of the seven provider types is different, so passing two of the arguments in swapped
   * order fails to compile.
   */
  public ScrapReviewFragment_MembersInjector(Provider<UserDao> userDaoProvider,
      Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider,
      Provider<StoreIntents> otherUserReviewIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<SearchResultIntents> ggomReviewWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.userDaoProvider = userDaoProvider;
    this.createReviewPhotoGallerySlideIntentProvider = createReviewPhotoGallerySlideIntentProvider;
    this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.ggomReviewWriteIntentProvider = ggomReviewWriteIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  /**
   * Static factory that forwards its seven arguments, in the same order, to the constructor.
   */
  public static MembersInjector<ScrapReviewFragment> create(Provider<UserDao> userDaoProvider,
      Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider,
      Provider<StoreIntents> otherUserReviewIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<SearchResultIntents> ggomReviewWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new ScrapReviewFragment_MembersInjector(userDaoProvider, createReviewPhotoGallerySlideIntentProvider, otherUserReviewIntentProvider, createReviewDetailIntentProvider, createReviewWriteIntentProvider, ggomReviewWriteIntentProvider, createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(ScrapReviewFragment instance) {
    // Seven get calls in declaration order, userDao first and createProductDetailIntent last. If
    // one provider throws, the fields before it are already assigned and the fields after it are
    // not.
    injectUserDao(instance, userDaoProvider.get());
    injectCreateReviewPhotoGallerySlideIntent(instance, createReviewPhotoGallerySlideIntentProvider.get());
    injectOtherUserReviewIntent(instance, otherUserReviewIntentProvider.get());
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectGgomReviewWriteIntent(instance, ggomReviewWriteIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * Each static setter writes a single field and reads nothing else, so callers can set one field
   * outside injectMembers; the annotation string names the field it targets.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment.userDao")
  public static void injectUserDao(ScrapReviewFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment.createReviewPhotoGallerySlideIntent")
  public static void injectCreateReviewPhotoGallerySlideIntent(ScrapReviewFragment instance,
      ReviewWriteIntents createReviewPhotoGallerySlideIntent) {
    // The value is stored unchanged, so a null from the provider ends up in the field.
    instance.createReviewPhotoGallerySlideIntent = createReviewPhotoGallerySlideIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment.otherUserReviewIntent")
  public static void injectOtherUserReviewIntent(ScrapReviewFragment instance,
      StoreIntents otherUserReviewIntent) {
    instance.otherUserReviewIntent = otherUserReviewIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(ScrapReviewFragment instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(ScrapReviewFragment instance,
      ShareIntents createReviewWriteIntent) {
    // The field receives the ShareIntents instance as is, and no type beyond the parameter's is
    // checked.
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment.ggomReviewWriteIntent")
  public static void injectGgomReviewWriteIntent(ScrapReviewFragment instance,
      SearchResultIntents ggomReviewWriteIntent) {
    instance.ggomReviewWriteIntent = ggomReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ScrapReviewFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Last field written, so it is set only if all six earlier providers returned normally.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
