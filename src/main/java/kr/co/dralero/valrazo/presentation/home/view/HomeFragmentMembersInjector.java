package kr.co.dralero.valrazo.presentation.home.view;

import android.content.SharedPreferences;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import di.ReviewManagementPolicyUrl;

import rn.c_2;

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
import app.navigation.ProductListIntentFactory2;
import app.navigation.ReviewListIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import app.navigation.ShoppingPromotionIntentFactory;

import app.notice.NoticePopupState;

import app.ixmerio.IxmeRioManager;

/**
 * Sets HomeFragment's dependencies from twenty-two providers. Each injectX writes one field
 * directly, so every target field must stay accessible from this package; making one private stops
 * this class compiling.
 */
@e_2
@w_2("kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl")
public final class HomeFragmentMembersInjector implements g_2<HomeFragment> {
  /**
   * Same type as linkMangerProvider. The two are held separately, so the fragment's two fields may
   * receive different instances, depending on how the binding is scoped.
   */
  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public final c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider;

  public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

  public final c_2<ProductDetailIntents> createReviewDetailIntentProvider;

  public final c_2<CompareIntentFactory> createIngredientCompareIntentProvider;

  public final c_2<ChallengeIntentFactory> createQuestionIntentProvider;

  public final c_2<SearchIntentFactory> eventContentIntentProvider;

  public final c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public final c_2<ShareIntentBuilder> shareOSMessageProvider;

  public final c_2<InternalLinkManager> linkMangerProvider;

  public final c_2<BrazeEventTracker> myBrazeProvider;

  public final c_2<SharedPreferences> preferencesProvider;

  public final c_2<NoticePopupState> noticePopupStateProvider;

  public final c_2<ApplicationUtil> applicationUtilProvider;

  public final c_2<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider;

  public final c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  /**
   * A plain String. Which String binding supplies it is settled by the qualifier on
   * injectReviewManagementPolicyUrl, not by this type.
   */
  public final c_2<String> reviewManagementPolicyUrlProvider;

  public final c_2<UriEventParser> uriEventParserProvider;

  public final c_2<ReviewListIntentFactory> createTotalEventIntentProvider;

  public final c_2<IxmeRioManager> valrazoIxmeRioProvider;

  public final c_2<ShoppingPromotionIntentFactory> createDealEventIntentProvider;

  /**
   * Parameters are positional and several share a type, such as the two InternalLinkManager
   * providers. Swapping two of the same type still compiles but wires the wrong value into a
   * field, so keep this order identical in create and in every caller.
   */
  public HomeFragmentMembersInjector(c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<ProductDetailIntents> createReviewDetailIntentProvider,
      c_2<CompareIntentFactory> createIngredientCompareIntentProvider,
      c_2<ChallengeIntentFactory> createQuestionIntentProvider,
      c_2<SearchIntentFactory> eventContentIntentProvider,
      c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      c_2<ShareIntentBuilder> shareOSMessageProvider,
      c_2<InternalLinkManager> linkMangerProvider, c_2<BrazeEventTracker> myBrazeProvider,
      c_2<SharedPreferences> preferencesProvider,
      c_2<NoticePopupState> noticePopupStateProvider,
      c_2<ApplicationUtil> applicationUtilProvider,
      c_2<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider,
      c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      c_2<String> reviewManagementPolicyUrlProvider,
      c_2<UriEventParser> uriEventParserProvider,
      c_2<ReviewListIntentFactory> createTotalEventIntentProvider,
      c_2<IxmeRioManager> valrazoIxmeRioProvider,
      c_2<ShoppingPromotionIntentFactory> createDealEventIntentProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    this.internalLinkManagerProvider = internalLinkManagerProvider;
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
    this.valrazoIxmeRioProvider = valrazoIxmeRioProvider;
    this.createDealEventIntentProvider = createDealEventIntentProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it only forwards.
   */
  public static g_2<HomeFragment> create(
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<ProductDetailIntents> createReviewDetailIntentProvider,
      c_2<CompareIntentFactory> createIngredientCompareIntentProvider,
      c_2<ChallengeIntentFactory> createQuestionIntentProvider,
      c_2<SearchIntentFactory> eventContentIntentProvider,
      c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      c_2<ShareIntentBuilder> shareOSMessageProvider,
      c_2<InternalLinkManager> linkMangerProvider, c_2<BrazeEventTracker> myBrazeProvider,
      c_2<SharedPreferences> preferencesProvider,
      c_2<NoticePopupState> noticePopupStateProvider,
      c_2<ApplicationUtil> applicationUtilProvider,
      c_2<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider,
      c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      c_2<String> reviewManagementPolicyUrlProvider,
      c_2<UriEventParser> uriEventParserProvider,
      c_2<ReviewListIntentFactory> createTotalEventIntentProvider,
      c_2<IxmeRioManager> valrazoIxmeRioProvider,
      c_2<ShoppingPromotionIntentFactory> createDealEventIntentProvider) {
    return new HomeFragmentMembersInjector(internalLinkManagerProvider, createRecommendationHerbIntentProvider, createSampleGoodsRequestIntentProvider, createProductDetailIntentProvider, createReviewDetailIntentProvider, createIngredientCompareIntentProvider, createQuestionIntentProvider, eventContentIntentProvider, createValraZoSimpleWebActivityIntentProvider, shareOSMessageProvider, linkMangerProvider, myBrazeProvider, preferencesProvider, noticePopupStateProvider, applicationUtilProvider, createBrandNotificationMessageIntentProvider, createSearchEntranceIntentProvider, reviewManagementPolicyUrlProvider, uriEventParserProvider, createTotalEventIntentProvider, valrazoIxmeRioProvider, createDealEventIntentProvider);
  }

  /**
   * Calls get() on every provider on each injection, in this order. If a provider throws, fields
   * set before it keep their new values and the rest keep whatever they held before. Nothing here
   * checks for null, so a provider returning null leaves its field null.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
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
    injectLinkManager(instance, linkMangerProvider.get());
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
    injectValrazoIxmeRio(instance, valrazoIxmeRioProvider.get());
    injectCreateDealEventIntent(instance, createDealEventIntentProvider.get());
  }

  /**
   * Static so a single field can be set without running the full injector. It assigns
   * unconditionally and overwrites any earlier value.
   */
  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.internalLinkManager")
  public static void injectInternalLinkManager(HomeFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(HomeFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createSampleGoodsRequestIntent")
  public static void injectCreateSampleGoodsRequestIntent(HomeFragment instance,
      CreateSampleGoodsRequestIntent createSampleGoodsRequestIntent) {
    instance.createSampleGoodsRequestIntent = createSampleGoodsRequestIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(HomeFragment instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(HomeFragment instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createIngredientCompareIntent")
  public static void injectCreateIngredientCompareIntent(HomeFragment instance,
      CompareIntentFactory createIngredientCompareIntent) {
    instance.createIngredientCompareIntent = createIngredientCompareIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createQuestionIntent")
  public static void injectCreateQuestionIntent(HomeFragment instance,
      ChallengeIntentFactory createQuestionIntent) {
    instance.createQuestionIntent = createQuestionIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.eventContentIntent")
  public static void injectEventContentIntent(HomeFragment instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(HomeFragment instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.shareOSMessage")
  public static void injectShareOSMessage(HomeFragment instance, ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  /**
   * The string names HomeFragment.linkManger exactly as spelled on the fragment and has to keep
   * matching that field.
   */
  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.linkManger")
  public static void injectLinkManager(HomeFragment instance, InternalLinkManager linkManger) {
    instance.linkManger = linkManger;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.myBraze")
  public static void injectMyBraze(HomeFragment instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  /**
   * Stores whichever SharedPreferences instance the binding supplies; this class does not choose
   * the file or mode.
   */
  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.preferences")
  public static void injectPreferences(HomeFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.noticePopupState")
  public static void injectNoticePopupState(HomeFragment instance,
      NoticePopupState noticePopupState) {
    instance.noticePopupState = noticePopupState;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.applicationUtil")
  public static void injectApplicationUtil(HomeFragment instance,
      ApplicationUtil applicationUtil) {
    instance.applicationUtil = applicationUtil;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createBrandNotificationMessageIntent")
  public static void injectCreateBrandNotificationMessageIntent(HomeFragment instance,
      BrandNotificationIntentFactory createBrandNotificationMessageIntent) {
    instance.createBrandNotificationMessageIntent = createBrandNotificationMessageIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(HomeFragment instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  /**
   * The qualifier selects the String bound under ReviewManagementPolicyUrl. Removing it changes
   * which String binding, if any, is used.
   */
  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.reviewManagementPolicyUrl")
  @ReviewManagementPolicyUrl
  public static void injectReviewManagementPolicyUrl(HomeFragment instance,
      String reviewManagementPolicyUrl) {
    instance.reviewManagementPolicyUrl = reviewManagementPolicyUrl;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.uriEventParser")
  public static void injectUriEventParser(HomeFragment instance, UriEventParser uriEventParser) {
    instance.uriEventParser = uriEventParser;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createTotalEventIntent")
  public static void injectCreateTotalEventIntent(HomeFragment instance,
      ReviewListIntentFactory createTotalEventIntent) {
    instance.createTotalEventIntent = createTotalEventIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.valrazoIxmeRio")
  public static void injectValrazoIxmeRio(HomeFragment instance, IxmeRioManager valrazoIxmeRio) {
    instance.valrazoIxmeRio = valrazoIxmeRio;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeFragment.createDealEventIntent")
  public static void injectCreateDealEventIntent(HomeFragment instance,
      ShoppingPromotionIntentFactory createDealEventIntent) {
    instance.createDealEventIntent = createDealEventIntent;
  }
}
