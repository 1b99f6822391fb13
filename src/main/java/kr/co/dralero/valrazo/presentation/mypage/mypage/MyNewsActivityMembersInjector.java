/*
 * Fills eight intent-factory fields on a MyNewsActivity from eight providers. The providers are
 * stored at construction, either directly or through create. injectMembers calls get() on each
 * provider and hands each result to a static inject method that writes one field. Field names,
 * type names and provider names do not always match, so each field's type decides which provider
 * fills it.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import app.navigation.BrandIntentFactory;
import app.navigation.ImageViewerIntents;
import app.navigation.ProductDetailIntents;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.AskListActivityIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.ProductRequestHistoryActivityIntentFactory;
import app.navigation.ShareIntents;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class MyNewsActivityMembersInjector implements MembersInjector<MyNewsActivity> {
  /**
   * Provides the AskListActivityIntentFactory that is written into createAskListIntent.
   */
  public final Provider<AskListActivityIntentFactory> askListIntentProvider;

  /**
   * Provides the ProductDetailIntents value that is written into createReviewDetailIntent.
   */
  public final Provider<ProductDetailIntents> reviewDetailIntentProvider;

  /**
   * Provides the ShareIntents value that is written into createReviewWriteIntent.
   */
  public final Provider<ShareIntents> reviewWriteIntentProvider;

  /**
   * Provides the ProductDetailActivityIntentFactory that is written into
   * createProductDetailIntent.
   */
  public final Provider<ProductDetailActivityIntentFactory> productDetailIntentProvider;

  /**
   * Provides the ImageViewerIntents value that is written into createLorleZoContentIntent.
   */
  public final Provider<ImageViewerIntents> lorleZoContentIntentProvider;

  /**
   * Provides the ProductRequestHistoryActivityIntentFactory that is written into
   * createProductRequestHistoryIntent.
   */
  public final Provider<ProductRequestHistoryActivityIntentFactory> productRequestHistoryIntentProvider;

  /**
   * Provides the BrandIntentFactory that is written into createPointListIntent.
   */
  public final Provider<BrandIntentFactory> pointListIntentProvider;

  /**
   * Provides the SearchIntentFactory that is written into eventContentIntent.
   */
  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  /**
   * Parameter order decides which provider fills which field. Swapping two providers of the same
   * type would compile but set the wrong fields.
   */
  public MyNewsActivityMembersInjector(Provider<AskListActivityIntentFactory> createAskListIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ImageViewerIntents> createLorleZoContentIntentProvider,
      Provider<ProductRequestHistoryActivityIntentFactory> createProductRequestHistoryIntentProvider,
      Provider<BrandIntentFactory> createPointListIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider) {
    this.askListIntentProvider = createAskListIntentProvider;
    this.reviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.reviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.productDetailIntentProvider = createProductDetailIntentProvider;
    this.lorleZoContentIntentProvider = createLorleZoContentIntentProvider;
    this.productRequestHistoryIntentProvider = createProductRequestHistoryIntentProvider;
    this.pointListIntentProvider = createPointListIntentProvider;
    this.eventContentIntentProvider = eventContentIntentProvider;
  }

  /**
   * Static factory that takes the same eight providers in the same order and calls the
   * constructor.
   */
  public static MembersInjector<MyNewsActivity> create(
      Provider<AskListActivityIntentFactory> createAskListIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ImageViewerIntents> createLorleZoContentIntentProvider,
      Provider<ProductRequestHistoryActivityIntentFactory> createProductRequestHistoryIntentProvider,
      Provider<BrandIntentFactory> createPointListIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider) {
    return new MyNewsActivityMembersInjector(createAskListIntentProvider, createReviewDetailIntentProvider, createReviewWriteIntentProvider, createProductDetailIntentProvider, createLorleZoContentIntentProvider, createProductRequestHistoryIntentProvider, createPointListIntentProvider, eventContentIntentProvider);
  }

  /**
   * Each call runs get() on every provider again. Whether the activity receives a new or a shared
   * factory depends on how each provider is bound.
   */
  @Override
  public void injectMembers(MyNewsActivity instance) {
    // Fields are assigned in a fixed order, one per provider. A provider that throws leaves the
    // fields after it unset.
    injectAskListIntent(instance, askListIntentProvider.get());
    injectReviewDetailIntent(instance, reviewDetailIntentProvider.get());
    injectReviewWriteIntent(instance, reviewWriteIntentProvider.get());
    injectProductDetailIntent(instance, productDetailIntentProvider.get());
    injectLorleZoContentIntent(instance, lorleZoContentIntentProvider.get());
    injectProductRequestHistoryIntent(instance, productRequestHistoryIntentProvider.get());
    injectPointListIntent(instance, pointListIntentProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
  }

  /**
   * Writes a single field directly, so code holding a ready factory can set it without an injector
   * instance. The annotation names the field being written.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity.createAskListIntent")
  public static void injectAskListIntent(MyNewsActivity instance,
      AskListActivityIntentFactory createAskListIntent) {
    instance.createAskListIntent = createAskListIntent;
  }

  /**
   * The ProductDetailIntents value goes into createReviewDetailIntent, as the field's type
   * requires.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity.createReviewDetailIntent")
  public static void injectReviewDetailIntent(MyNewsActivity instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  /**
   * The ShareIntents value goes into createReviewWriteIntent.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity.createReviewWriteIntent")
  public static void injectReviewWriteIntent(MyNewsActivity instance,
      ShareIntents createReviewWriteIntent) {
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  /**
   * Sets createProductDetailIntent from the ProductDetailActivityIntentFactory provider.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity.createProductDetailIntent")
  public static void injectProductDetailIntent(MyNewsActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * Sets createLorleZoContentIntent from the ImageViewerIntents provider.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity.createLorleZoContentIntent")
  public static void injectLorleZoContentIntent(MyNewsActivity instance,
      ImageViewerIntents createLorleZoContentIntent) {
    instance.createLorleZoContentIntent = createLorleZoContentIntent;
  }

  /**
   * Sets createProductRequestHistoryIntent, whose field type matches its provider's name.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity.createProductRequestHistoryIntent")
  public static void injectProductRequestHistoryIntent(MyNewsActivity instance,
      ProductRequestHistoryActivityIntentFactory createProductRequestHistoryIntent) {
    instance.createProductRequestHistoryIntent = createProductRequestHistoryIntent;
  }

  /**
   * The BrandIntentFactory value goes into the field named createPointListIntent.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity.createPointListIntent")
  public static void injectPointListIntent(MyNewsActivity instance,
      BrandIntentFactory createPointListIntent) {
    instance.createPointListIntent = createPointListIntent;
  }

  /**
   * The only field here without a "create" prefix. It receives the SearchIntentFactory.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity.eventContentIntent")
  public static void injectEventContentIntent(MyNewsActivity instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }
}
