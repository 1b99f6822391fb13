/*
 * Injects the 22 dependencies of ProductDetailActivity: two link senders, a share-intent builder,
 * many intent factories, an internal link manager and a BrazeEventTracker. One Provider per field
 * is stored at construction. injectMembers pulls a value from each in turn and writes it into the
 * activity's field through a public static setter, which can also be called on its own.
 * Constructor parameters, fields, create arguments and injectMembers steps all follow the same
 * order, and every field has a different type.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.SearchKeywordIntentFactory;
import app.navigation.ProductListIntentFactory;
import app.navigation.KeywordIntentFactory;
import app.navigation.CompareLinkIntentFactory;
import app.navigation.ReviewWriteIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ProductReviewActivityIntentFactory;
import app.navigation.PhotoIntentFactory;
import app.navigation.ColorIntentFactory;
import app.navigation.BrandNotificationIntentFactory;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailIntents;
import app.navigation.OnboardingIntents;
import app.navigation.ShareIntents;
import app.navigation.CreateFavoriteBrandIntent;
import app.navigation.MainTabIntentFactory;
import app.navigation.SplashIntentFactory;

import app.deeplink.LinkSenderFlagged;
import app.deeplink.LinkSenderSeven;
import app.deeplink.ShareIntentBuilder;

import javax.inject.Provider;

/**
 * The annotation lists no qualifiers, so each dependency is matched by type alone. That is
 * unambiguous here because none of the 22 types repeats.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailActivityMembersInjector implements MembersInjector<ProductDetailActivity> {
  /**
   * The providers are only stored here. get() is first called inside injectMembers, once per field
   * per call, so building this injector creates none of the dependencies.
   */
  public final Provider<LinkSenderSeven> goodsOneLinkProvider;

  public final Provider<LinkSenderFlagged> productOneLinkProvider;

  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  public final Provider<ColorIntentFactory> createBrandIntentProvider;

  public final Provider<CreateFavoriteBrandIntent> createFavoriteBrandIntentProvider;

  public final Provider<ReviewWriteIntentFactory> createEventContentIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<CompareLinkIntentFactory> createProductCompareIntentProvider;

  public final Provider<MainTabIntentFactory> createMainIntentProvider;

  public final Provider<ProductListIntentFactory> createIngredientDetailIntentProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public final Provider<KeywordIntentFactory> createSettleIntentProvider;

  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final Provider<OnboardingIntents> createWishListIntentProvider;

  public final Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider;

  public final Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider;

  public ProductDetailActivityMembersInjector(Provider<LinkSenderSeven> goodsOneLinkProvider,
      Provider<LinkSenderFlagged> productOneLinkProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<ColorIntentFactory> createBrandIntentProvider,
      Provider<CreateFavoriteBrandIntent> createFavoriteBrandIntentProvider,
      Provider<ReviewWriteIntentFactory> createEventContentIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<CompareLinkIntentFactory> createProductCompareIntentProvider,
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<ProductListIntentFactory> createIngredientDetailIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<KeywordIntentFactory> createSettleIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<OnboardingIntents> createWishListIntentProvider,
      Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider,
      Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider) {
    // Providers are stored as given, without null checks. A null one fails with
    // NullPointerException only when injectMembers reaches it.
    this.goodsOneLinkProvider = goodsOneLinkProvider;
    this.productOneLinkProvider = productOneLinkProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.createBrandIntentProvider = createBrandIntentProvider;
    this.createFavoriteBrandIntentProvider = createFavoriteBrandIntentProvider;
    this.createEventContentIntentProvider = createEventContentIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createProductReviewIntentProvider = createProductReviewIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createProductCompareIntentProvider = createProductCompareIntentProvider;
    this.createMainIntentProvider = createMainIntentProvider;
    this.createIngredientDetailIntentProvider = createIngredientDetailIntentProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.createSettleIntentProvider = createSettleIntentProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createWishListIntentProvider = createWishListIntentProvider;
    this.createTodayBenefitsIntentProvider = createTodayBenefitsIntentProvider;
    this.createBrandNotificationMessageIntentProvider = createBrandNotificationMessageIntentProvider;
  }

  /**
   * Gives the same result as the constructor. Every Provider has a distinct type argument, so
   * passing two arguments in swapped positions fails to compile instead of misrouting a
   * dependency.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<LinkSenderSeven> goodsOneLinkProvider,
      Provider<LinkSenderFlagged> productOneLinkProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<ColorIntentFactory> createBrandIntentProvider,
      Provider<CreateFavoriteBrandIntent> createFavoriteBrandIntentProvider,
      Provider<ReviewWriteIntentFactory> createEventContentIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<CompareLinkIntentFactory> createProductCompareIntentProvider,
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<ProductListIntentFactory> createIngredientDetailIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<KeywordIntentFactory> createSettleIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<OnboardingIntents> createWishListIntentProvider,
      Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider,
      Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider) {
    return new ProductDetailActivityMembersInjector(goodsOneLinkProvider, productOneLinkProvider, shareOSMessageProvider, createBrandIntentProvider, createFavoriteBrandIntentProvider, createEventContentIntentProvider, internalLinkManagerProvider, createProductReviewIntentProvider, createProductDetailIntentProvider, createProductCompareIntentProvider, createMainIntentProvider, createIngredientDetailIntentProvider, myBrazeProvider, createSearchEntranceIntentProvider, createReviewWriteIntentProvider, createReviewDetailIntentProvider, createCartIntentProvider, createSettleIntentProvider, createRecommendationHerbIntentProvider, createWishListIntentProvider, createTodayBenefitsIntentProvider, createBrandNotificationMessageIntentProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // Runs the 22 setters in field order. If a provider's get() throws, the fields before it keep
    // their new values and the ones after it keep their old ones, since nothing is rolled back.
    injectGoodsOneLink(instance, goodsOneLinkProvider.get());
    injectProductOneLink(instance, productOneLinkProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    injectCreateFavoriteBrandIntent(instance, createFavoriteBrandIntentProvider.get());
    injectCreateEventContentIntent(instance, createEventContentIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateProductReviewIntent(instance, createProductReviewIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateProductCompareIntent(instance, createProductCompareIntentProvider.get());
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    injectCreateIngredientDetailIntent(instance, createIngredientDetailIntentProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectCreateSettleIntent(instance, createSettleIntentProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateWishListIntent(instance, createWishListIntentProvider.get());
    injectCreateTodayBenefitsIntent(instance, createTodayBenefitsIntentProvider.get());
    injectCreateBrandNotificationMessageIntent(instance, createBrandNotificationMessageIntentProvider.get());
  }

  /**
   * First step of injectMembers, fed by goodsOneLinkProvider. It takes a LinkSenderSeven from
   * app.deeplink, a different type from productOneLink's LinkSenderFlagged, so the two link
   * senders cannot be crossed by mistake.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.goodsOneLink")
  public static void injectGoodsOneLink(ProductDetailActivity instance,
      LinkSenderSeven goodsOneLink) {
    instance.goodsOneLink = goodsOneLink;
  }

  /**
   * Second step. Like every setter here it is a bare field write, so calling it again later simply
   * replaces the LinkSenderFlagged that the activity holds, with no other effect.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.productOneLink")
  public static void injectProductOneLink(ProductDetailActivity instance,
      LinkSenderFlagged productOneLink) {
    instance.productOneLink = productOneLink;
  }

  /**
   * Third step, taking the ShareIntentBuilder from shareOSMessageProvider, which is the last of
   * the three app.deeplink dependencies. A null argument is stored without complaint; only a null
   * instance throws NullPointerException.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.shareOSMessage")
  public static void injectShareOSMessage(ProductDetailActivity instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  /**
   * Fourth step and the first of the app.navigation dependencies. The createBrandIntent field is
   * typed ColorIntentFactory, and the annotation string names the same ProductDetailActivity field
   * that the body writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createBrandIntent")
  public static void injectCreateBrandIntent(ProductDetailActivity instance,
      ColorIntentFactory createBrandIntent) {
    instance.createBrandIntent = createBrandIntent;
  }

  /**
   * Fifth step, writing the CreateFavoriteBrandIntent from createFavoriteBrandIntentProvider.
   * During injectMembers it runs only if the four providers before it returned without throwing.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createFavoriteBrandIntent")
  public static void injectCreateFavoriteBrandIntent(ProductDetailActivity instance,
      CreateFavoriteBrandIntent createFavoriteBrandIntent) {
    instance.createFavoriteBrandIntent = createFavoriteBrandIntent;
  }

  /**
   * Sixth step. The ReviewWriteIntentFactory from createEventContentIntentProvider lands in
   * createEventContentIntent, and the body never reads the activity's existing value, so whatever
   * was there before is simply overwritten.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createEventContentIntent")
  public static void injectCreateEventContentIntent(ProductDetailActivity instance,
      ReviewWriteIntentFactory createEventContentIntent) {
    instance.createEventContentIntent = createEventContentIntent;
  }

  /**
   * Seventh step, storing the InternalLinkManager from internalLinkManagerProvider. Because the
   * method is public and static, it can set this one field without running the other 21 setters or
   * touching their providers.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.internalLinkManager")
  public static void injectInternalLinkManager(ProductDetailActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  /**
   * Eighth step, taking a ProductReviewActivityIntentFactory. The field is assigned whatever
   * instance createProductReviewIntentProvider returned for this particular injectMembers call, so
   * separate calls may store separate objects.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createProductReviewIntent")
  public static void injectCreateProductReviewIntent(ProductDetailActivity instance,
      ProductReviewActivityIntentFactory createProductReviewIntent) {
    instance.createProductReviewIntent = createProductReviewIntent;
  }

  /**
   * The same ProductDetailActivityIntentFactory type is also injected into createProductDetailIntent on
   * RelatedGoodsFragment and TrySampleGoodsFragment.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ProductDetailActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Ninth step. Whether this value is the same object the two fragments receive depends on the
    // providers handed to each injector, which this class does not decide.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * Tenth step, storing the CompareLinkIntentFactory from createProductCompareIntentProvider in
   * createProductCompareIntent. Changing the field's type in the activity would also require
   * changing this parameter type and the matching provider.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createProductCompareIntent")
  public static void injectCreateProductCompareIntent(ProductDetailActivity instance,
      CompareLinkIntentFactory createProductCompareIntent) {
    instance.createProductCompareIntent = createProductCompareIntent;
  }

  /**
   * Eleventh step, fed by createMainIntentProvider. It stores a MainTabIntentFactory, and like the
   * other setters it returns nothing and performs no validation of the value it receives.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createMainIntent")
  public static void injectCreateMainIntent(ProductDetailActivity instance,
      MainTabIntentFactory createMainIntent) {
    instance.createMainIntent = createMainIntent;
  }

  /**
   * Twelfth step. The createIngredientDetailIntent field is typed ProductListIntentFactory, and it
   * is filled from createIngredientDetailIntentProvider, the twelfth constructor argument, in the
   * same position as in create.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createIngredientDetailIntent")
  public static void injectCreateIngredientDetailIntent(ProductDetailActivity instance,
      ProductListIntentFactory createIngredientDetailIntent) {
    instance.createIngredientDetailIntent = createIngredientDetailIntent;
  }

  /**
   * Thirteenth step, storing the BrazeEventTracker from myBrazeProvider. Among the imports it is
   * the only dependency from the presentation.thirdparty.braze package; the internal link manager
   * comes from presentation.link.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.myBraze")
  public static void injectMyBraze(ProductDetailActivity instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  /**
   * Fourteenth step, taking the SearchKeywordIntentFactory from
   * createSearchEntranceIntentProvider. Any exception from that provider's get() stops
   * injectMembers here, leaving this and the later eight fields unchanged.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(ProductDetailActivity instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  /**
   * Fifteenth step. Its ShareIntents type is distinct from the ShareIntentBuilder written in the
   * third step, so the two sharing-related values are never confused by type matching.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(ProductDetailActivity instance,
      ShareIntents createReviewWriteIntent) {
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  /**
   * Sixteenth step, writing the ProductDetailIntents from createReviewDetailIntentProvider into
   * createReviewDetailIntent, with a plain assignment and no check on either argument.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(ProductDetailActivity instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  /**
   * Seventeenth step. The createCartIntent field is typed SplashIntentFactory and receives the
   * value that createCartIntentProvider, the seventeenth constructor argument, supplies on each
   * injectMembers call.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createCartIntent")
  public static void injectCreateCartIntent(ProductDetailActivity instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }

  /**
   * Eighteenth step, storing the KeywordIntentFactory from createSettleIntentProvider. Calling it
   * directly overwrites only createSettleIntent and leaves every other injected field as it was.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createSettleIntent")
  public static void injectCreateSettleIntent(ProductDetailActivity instance,
      KeywordIntentFactory createSettleIntent) {
    instance.createSettleIntent = createSettleIntent;
  }

  /**
   * Nineteenth step. The ProductCategoryIntentFactory from createRecommendationHerbIntentProvider
   * is assigned to createRecommendationHerbIntent exactly as received, null included.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(ProductDetailActivity instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  /**
   * Twentieth step, taking the OnboardingIntents from createWishListIntentProvider. It is reached
   * only after nineteen earlier providers succeed within the same injectMembers call.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createWishListIntent")
  public static void injectCreateWishListIntent(ProductDetailActivity instance,
      OnboardingIntents createWishListIntent) {
    instance.createWishListIntent = createWishListIntent;
  }

  /**
   * Twenty-first step. The PhotoIntentFactory from createTodayBenefitsIntentProvider goes into
   * createTodayBenefitsIntent through the same single field write used by every setter in this
   * class.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createTodayBenefitsIntent")
  public static void injectCreateTodayBenefitsIntent(ProductDetailActivity instance,
      PhotoIntentFactory createTodayBenefitsIntent) {
    instance.createTodayBenefitsIntent = createTodayBenefitsIntent;
  }

  /**
   * Last step of injectMembers. Once it returns, all 22 fields hold values fetched during that
   * call, ordered exactly as the constructor lists their providers.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.createBrandNotificationMessageIntent")
  public static void injectCreateBrandNotificationMessageIntent(ProductDetailActivity instance,
      BrandNotificationIntentFactory createBrandNotificationMessageIntent) {
    instance.createBrandNotificationMessageIntent = createBrandNotificationMessageIntent;
  }
}
