/*
 * Implements Dagger's MembersInjector for HomeFragment. The constructor, or create, stores one
 * Provider per injected field. injectMembers asks each provider for a value and passes it to a
 * static setter that writes that single field. Each setter's InjectedFieldSignature string names
 * the exact field, and QualifierMetadata lists the one qualifier involved, so these strings must
 * follow the fragment's field names. Nothing is cached here: each injectMembers call takes values
 * from the providers anew, and whether those are new objects depends on how each binding is
 * scoped.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl;

import javax.inject.Provider;

import app.deeplink.ShareIntentBuilder;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.link.UriEventParser;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import app.navigation.BrandNotificationIntentFactory;
import app.navigation.ChallengeIntentFactory;
import app.navigation.CompareIntentFactory;
import app.navigation.CreateSampleGoodsRequestIntent;
import app.navigation.PageIntentFactory;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailIntents;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ReviewListIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import app.navigation.ShoppingPromotionIntentFactory;

import app.notice.NoticePopupState;

import app.shoplive.ShopLiveManager;

/**
 * Sets HomeFragment's dependencies from twenty-two providers. Each injectX writes one field
 * directly, so every target field must stay accessible from this package; making one private stops
 * this class compiling.
 */
@ScopeMetadata
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl")
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Same type as linkMangerProvider. The two are held separately, so the fragment's two fields may
   * receive different instances, depending on how the binding is scoped.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Provider fields are named after the fragment's fields, not after their types; this
   * ProductCategoryIntentFactory provider feeds createRecommendationHerbIntent.
   */
  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * ProductDetailIntents is a different type from the ProductDetailActivityIntentFactory one line
   * above; this provider feeds createReviewDetailIntent.
   */
  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public final Provider<CompareIntentFactory> createIngredientCompareIntentProvider;

  public final Provider<ChallengeIntentFactory> createQuestionIntentProvider;

  /**
   * SearchIntentFactory feeds eventContentIntent; SearchKeywordIntentFactory, further down, is a
   * separate type.
   */
  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  /**
   * Feeds linkManger. It and internalLinkManagerProvider are the only two parameters that share a
   * type, so they are the one pair whose swap the compiler would not catch.
   */
  public final Provider<InternalLinkManager> linkMangerProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<NoticePopupState> noticePopupStateProvider;

  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider;

  /**
   * Feeds createSearchEntranceIntent, whose createIntent result
   * HomeFragment.onHomeSearchTrendMoreClick starts as the search screen.
   */
  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  /**
   * A plain String. Which String binding supplies it is settled by the qualifier on
   * injectReviewManagementPolicyUrl, not by this type.
   */
  public final Provider<String> reviewManagementPolicyUrlProvider;

  public final Provider<UriEventParser> uriEventParserProvider;

  /**
   * ReviewListIntentFactory feeds createTotalEventIntent, and ShoppingPromotionIntentFactory, two
   * lines down, feeds createDealEventIntent.
   */
  public final Provider<ReviewListIntentFactory> createTotalEventIntentProvider;

  public final Provider<ShopLiveManager> valrazoShopLiveProvider;

  /**
   * Last of the twenty-two: it is also the last constructor parameter and the last value injected.
   */
  public final Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider;

  /**
   * Parameters are positional and several share a type, such as the two InternalLinkManager
   * providers. Swapping two of the same type still compiles but wires the wrong value into a
   * field, so keep this order identical in create and in every caller.
   */
  public HomeFragment_MembersInjector(Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider,
      Provider<ChallengeIntentFactory> createQuestionIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<InternalLinkManager> linkMangerProvider, Provider<BrazeEventTracker> myBrazeProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NoticePopupState> noticePopupStateProvider,
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<String> reviewManagementPolicyUrlProvider,
      Provider<UriEventParser> uriEventParserProvider,
      Provider<ReviewListIntentFactory> createTotalEventIntentProvider,
      Provider<ShopLiveManager> valrazoShopLiveProvider,
      Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    // The assignments follow parameter order. Each final field is set once, here, and cannot be
    // replaced afterwards.
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createSampleGoodsRequestIntentProvider = createSampleGoodsRequestIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.createIngredientCompareIntentProvider = createIngredientCompareIntentProvider;
    this.createQuestionIntentProvider = createQuestionIntentProvider;
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.linkMangerProvider = linkMangerProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.preferencesProvider = preferencesProvider;
    this.noticePopupStateProvider = noticePopupStateProvider;
    this.applicationUtilProvider = applicationUtilProvider;
    this.createBrandNotificationMessageIntentProvider = createBrandNotificationMessageIntentProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.reviewManagementPolicyUrlProvider = reviewManagementPolicyUrlProvider;
    this.uriEventParserProvider = uriEventParserProvider;
    this.createTotalEventIntentProvider = createTotalEventIntentProvider;
    this.valrazoShopLiveProvider = valrazoShopLiveProvider;
    this.createDealEventIntentProvider = createDealEventIntentProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it only forwards.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider,
      Provider<ChallengeIntentFactory> createQuestionIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<InternalLinkManager> linkMangerProvider, Provider<BrazeEventTracker> myBrazeProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NoticePopupState> noticePopupStateProvider,
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<String> reviewManagementPolicyUrlProvider,
      Provider<UriEventParser> uriEventParserProvider,
      Provider<ReviewListIntentFactory> createTotalEventIntentProvider,
      Provider<ShopLiveManager> valrazoShopLiveProvider,
      Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider) {
    // Builds a new injector on every call and passes the arguments straight through by position.
    return new HomeFragment_MembersInjector(internalLinkManagerProvider, createRecommendationHerbIntentProvider, createSampleGoodsRequestIntentProvider, createProductDetailIntentProvider, createReviewDetailIntentProvider, createIngredientCompareIntentProvider, createQuestionIntentProvider, eventContentIntentProvider, createValraZoSimpleWebActivityIntentProvider, shareOSMessageProvider, linkMangerProvider, myBrazeProvider, preferencesProvider, noticePopupStateProvider, applicationUtilProvider, createBrandNotificationMessageIntentProvider, createSearchEntranceIntentProvider, reviewManagementPolicyUrlProvider, uriEventParserProvider, createTotalEventIntentProvider, valrazoShopLiveProvider, createDealEventIntentProvider);
  }

  /**
   * Calls get() on every provider on each injection, in this order. If a provider throws, fields
   * set before it keep their new values and the rest keep whatever they held before. Nothing here
   * checks for null, so a provider returning null leaves its field null.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Runs in the fragment's field declaration order, one provider and one setter per line.
    // Because each setter writes only its own field, the order matters only for which fields are
    // already set if a provider throws partway.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateSampleGoodsRequestIntent(instance, createSampleGoodsRequestIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    injectCreateIngredientCompareIntent(instance, createIngredientCompareIntentProvider.get());
    injectCreateQuestionIntent(instance, createQuestionIntentProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    // Writes the field linkManger, whose spelling differs from this method's name. A rename must
    // update the field, the method and the string above the method together.
    injectLinkManger(instance, linkMangerProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNoticePopupState(instance, noticePopupStateProvider.get());
    injectApplicationUtil(instance, applicationUtilProvider.get());
    injectCreateBrandNotificationMessageIntent(instance, createBrandNotificationMessageIntentProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    // The value is read once per injection. A fragment that is already injected keeps the String
    // it got at that time.
    injectReviewManagementPolicyUrl(instance, reviewManagementPolicyUrlProvider.get());
    injectUriEventParser(instance, uriEventParserProvider.get());
    injectCreateTotalEventIntent(instance, createTotalEventIntentProvider.get());
    injectValrazoShopLive(instance, valrazoShopLiveProvider.get());
    // When no provider has thrown, all twenty-two fields now hold the values their providers just
    // returned.
    injectCreateDealEventIntent(instance, createDealEventIntentProvider.get());
  }

  /**
   * Static so a single field can be set without running the full injector. It assigns
   * unconditionally and overwrites any earlier value.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.internalLinkManager")
  public static void injectInternalLinkManager(HomeFragment instance,
      InternalLinkManager internalLinkManager) {
    // A lateinit property holding null reads as uninitialized on the Kotlin side, so a null
    // written here throws UninitializedPropertyAccessException when the fragment reads the field.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(HomeFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    // The setter's name follows the field, so renaming the field means renaming this method and
    // its signature string together.
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createSampleGoodsRequestIntent")
  public static void injectCreateSampleGoodsRequestIntent(HomeFragment instance,
      CreateSampleGoodsRequestIntent createSampleGoodsRequestIntent) {
    instance.createSampleGoodsRequestIntent = createSampleGoodsRequestIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(HomeFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(HomeFragment instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createIngredientCompareIntent")
  public static void injectCreateIngredientCompareIntent(HomeFragment instance,
      CompareIntentFactory createIngredientCompareIntent) {
    instance.createIngredientCompareIntent = createIngredientCompareIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createQuestionIntent")
  public static void injectCreateQuestionIntent(HomeFragment instance,
      ChallengeIntentFactory createQuestionIntent) {
    instance.createQuestionIntent = createQuestionIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.eventContentIntent")
  public static void injectEventContentIntent(HomeFragment instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(HomeFragment instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.shareOSMessage")
  public static void injectShareOSMessage(HomeFragment instance, ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  /**
   * The string names HomeFragment.linkManger exactly as spelled on the fragment and has to keep
   * matching that field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.linkManger")
  public static void injectLinkManger(HomeFragment instance, InternalLinkManager linkManger) {
    instance.linkManger = linkManger;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.myBraze")
  public static void injectMyBraze(HomeFragment instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  /**
   * Stores whichever SharedPreferences instance the binding supplies; this class does not choose
   * the file or mode.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.preferences")
  public static void injectPreferences(HomeFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.noticePopupState")
  public static void injectNoticePopupState(HomeFragment instance,
      NoticePopupState noticePopupState) {
    instance.noticePopupState = noticePopupState;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.applicationUtil")
  public static void injectApplicationUtil(HomeFragment instance,
      ApplicationUtil applicationUtil) {
    instance.applicationUtil = applicationUtil;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createBrandNotificationMessageIntent")
  public static void injectCreateBrandNotificationMessageIntent(HomeFragment instance,
      BrandNotificationIntentFactory createBrandNotificationMessageIntent) {
    instance.createBrandNotificationMessageIntent = createBrandNotificationMessageIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(HomeFragment instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  /**
   * The qualifier selects the String bound under ReviewManagementPolicyUrl. Removing it changes
   * which String binding, if any, is used.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.reviewManagementPolicyUrl")
  @ReviewManagementPolicyUrl
  public static void injectReviewManagementPolicyUrl(HomeFragment instance,
      String reviewManagementPolicyUrl) {
    // Stored as given: the String is not parsed or checked here, so HomeFragment receives exactly
    // what the qualified binding returns.
    instance.reviewManagementPolicyUrl = reviewManagementPolicyUrl;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.uriEventParser")
  public static void injectUriEventParser(HomeFragment instance, UriEventParser uriEventParser) {
    instance.uriEventParser = uriEventParser;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createTotalEventIntent")
  public static void injectCreateTotalEventIntent(HomeFragment instance,
      ReviewListIntentFactory createTotalEventIntent) {
    instance.createTotalEventIntent = createTotalEventIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.valrazoShopLive")
  public static void injectValrazoShopLive(HomeFragment instance, ShopLiveManager valrazoShopLive) {
    instance.valrazoShopLive = valrazoShopLive;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createDealEventIntent")
  public static void injectCreateDealEventIntent(HomeFragment instance,
      ShoppingPromotionIntentFactory createDealEventIntent) {
    instance.createDealEventIntent = createDealEventIntent;
  }
}
