/*
 * Fills twenty fields of a HomeFragmentLegacy from twenty Providers. The constructor, or the
 * equivalent static create(), stores the providers. injectMembers then asks each provider for a
 * value and passes it to a static setter that assigns the matching field. The setters can also be
 * used alone to set a single field. One String field is filled from a provider qualified with
 * ReviewManagementPolicyUrl. The separate fields internalLinkManager and linkManger each get an
 * InternalLinkManager from their own provider.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.link.UriEventParser;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import javax.inject.Provider;

import app.deeplink.ShareIntentBuilder;
import app.navigation.BrandNotificationIntentFactory;
import app.navigation.ChallengeIntentFactory;
import app.navigation.CreateSampleGoodsRequestIntent;
import app.navigation.PageIntentFactory;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ReviewListIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import app.navigation.ShoppingPromotionIntentFactory;
import app.notice.NoticePopupState;
import app.shoplive.ShopLiveManager;

import kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl;

/**
 * Lists the one qualifier this injector depends on, the one that separates the policy URL String
 * from any other String binding.
 */
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl")
@DaggerGenerated
public final class HomeFragmentLegacy_MembersInjector implements MembersInjector<HomeFragmentLegacy> {
  /**
   * Providers are stored rather than their values, so a second injectMembers call fetches again.
   * Each binding's scope, not this class, decides whether those values are shared.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<ChallengeIntentFactory> createQuestionIntentProvider;

  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  /**
   * This provider has the same type as internalLinkManagerProvider. With an unscoped binding, the
   * two fields can end up holding different InternalLinkManager objects.
   */
  public final Provider<InternalLinkManager> linkMangerProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  /**
   * The SharedPreferences value comes from whatever binding the component supplies. This class
   * chooses no file or mode.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<NoticePopupState> noticePopupStateProvider;

  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider;

  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  /**
   * A plain Provider of String. The component feeds it the binding qualified with
   * ReviewManagementPolicyUrl, since an unqualified String binding would not match the qualified
   * field.
   */
  public final Provider<String> reviewManagementPolicyUrlProvider;

  public final Provider<UriEventParser> uriEventParserProvider;

  public final Provider<ReviewListIntentFactory> createTotalEventIntentProvider;

  public final Provider<ShopLiveManager> valrazoShopLiveProvider;

  public final Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider;

  /**
   * Takes the twenty providers in the same order as the fields and stores them. Nothing is fetched
   * here, so construction creates no dependency.
   */
  public HomeFragmentLegacy_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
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
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createSampleGoodsRequestIntentProvider = createSampleGoodsRequestIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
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
   * A static counterpart to the constructor with the same parameter list. Each call builds a new
   * injector around the same providers.
   */
  public static MembersInjector<HomeFragmentLegacy> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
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
    return new HomeFragmentLegacy_MembersInjector(internalLinkManagerProvider, createRecommendationHerbIntentProvider, createSampleGoodsRequestIntentProvider, createProductDetailIntentProvider, createQuestionIntentProvider, eventContentIntentProvider, createValraZoSimpleWebActivityIntentProvider, shareOSMessageProvider, linkMangerProvider, myBrazeProvider, preferencesProvider, noticePopupStateProvider, applicationUtilProvider, createBrandNotificationMessageIntentProvider, createSearchEntranceIntentProvider, reviewManagementPolicyUrlProvider, uriEventParserProvider, createTotalEventIntentProvider, valrazoShopLiveProvider, createDealEventIntentProvider);
  }

  @Override
  public void injectMembers(HomeFragmentLegacy instance) {
    // Twenty get() calls in fixed order, each result assigned at once. If the eighth call throws,
    // seven fields are already set and the last thirteen keep their old values.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateSampleGoodsRequestIntent(instance, createSampleGoodsRequestIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateQuestionIntent(instance, createQuestionIntentProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectLinkManger(instance, linkMangerProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNoticePopupState(instance, noticePopupStateProvider.get());
    injectApplicationUtil(instance, applicationUtilProvider.get());
    injectCreateBrandNotificationMessageIntent(instance, createBrandNotificationMessageIntentProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectReviewManagementPolicyUrl(instance, reviewManagementPolicyUrlProvider.get());
    injectUriEventParser(instance, uriEventParserProvider.get());
    injectCreateTotalEventIntent(instance, createTotalEventIntentProvider.get());
    injectValrazoShopLive(instance, valrazoShopLiveProvider.get());
    injectCreateDealEventIntent(instance, createDealEventIntentProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Every setter below follows the same
   * pattern for its own field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.internalLinkManager")
  public static void injectInternalLinkManager(HomeFragmentLegacy instance,
      InternalLinkManager internalLinkManager) {
    // A direct assignment with no null check. A null from the provider lands in the field, and the
    // field must be visible from this package.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(HomeFragmentLegacy instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    // The second write of injectMembers, which stores a ProductCategoryIntentFactory.
    // HomeTodaySpecialPriceFragment_MembersInjector fills a field of the same name and type.
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createSampleGoodsRequestIntent")
  public static void injectCreateSampleGoodsRequestIntent(HomeFragmentLegacy instance,
      CreateSampleGoodsRequestIntent createSampleGoodsRequestIntent) {
    // The third write. The value is stored as given, with no copy or wrapping.
    instance.createSampleGoodsRequestIntent = createSampleGoodsRequestIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(HomeFragmentLegacy instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // The fourth write. Because the setter is static and public, other code can set this one field
    // without building the injector.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createQuestionIntent")
  public static void injectCreateQuestionIntent(HomeFragmentLegacy instance,
      ChallengeIntentFactory createQuestionIntent) {
    // The fifth write. Calling injectMembers again replaces this value with whatever the provider
    // returns next.
    instance.createQuestionIntent = createQuestionIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.eventContentIntent")
  public static void injectEventContentIntent(HomeFragmentLegacy instance,
      SearchIntentFactory eventContentIntent) {
    // The sixth write, which stores a SearchIntentFactory into eventContentIntent.
    instance.eventContentIntent = eventContentIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(HomeFragmentLegacy instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    // The seventh write. A PageIntentFactory is stored into createValraZoSimpleWebActivityIntent.
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.shareOSMessage")
  public static void injectShareOSMessage(HomeFragmentLegacy instance,
      ShareIntentBuilder shareOSMessage) {
    // The eighth write. A ShareIntentBuilder is kept in shareOSMessage.
    instance.shareOSMessage = shareOSMessage;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.linkManger")
  public static void injectLinkManger(HomeFragmentLegacy instance, InternalLinkManager linkManger) {
    // Writes linkManger only. internalLinkManager is set by injectInternalLinkManager, and neither
    // setter touches the other field.
    instance.linkManger = linkManger;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.myBraze")
  public static void injectMyBraze(HomeFragmentLegacy instance, BrazeEventTracker myBraze) {
    // The tenth write. A BrazeEventTracker is assigned to myBraze.
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.preferences")
  public static void injectPreferences(HomeFragmentLegacy instance, SharedPreferences preferences) {
    // The eleventh write, which stores the component's SharedPreferences instance.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.noticePopupState")
  public static void injectNoticePopupState(HomeFragmentLegacy instance,
      NoticePopupState noticePopupState) {
    // The twelfth write. The NoticePopupState from its provider is stored as given.
    instance.noticePopupState = noticePopupState;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.applicationUtil")
  public static void injectApplicationUtil(HomeFragmentLegacy instance,
      ApplicationUtil applicationUtil) {
    // The thirteenth write, which stores the ApplicationUtil from its provider.
    instance.applicationUtil = applicationUtil;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createBrandNotificationMessageIntent")
  public static void injectCreateBrandNotificationMessageIntent(HomeFragmentLegacy instance,
      BrandNotificationIntentFactory createBrandNotificationMessageIntent) {
    // The fourteenth write. A BrandNotificationIntentFactory goes into
    // createBrandNotificationMessageIntent.
    instance.createBrandNotificationMessageIntent = createBrandNotificationMessageIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(HomeFragmentLegacy instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    // The fifteenth write, which stores a SearchKeywordIntentFactory.
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  /**
   * The qualifier repeated on this setter matches the field's, so the metadata names which String
   * binding belongs in reviewManagementPolicyUrl.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.reviewManagementPolicyUrl")
  @ReviewManagementPolicyUrl
  public static void injectReviewManagementPolicyUrl(HomeFragmentLegacy instance,
      String reviewManagementPolicyUrl) {
    // Stores the String exactly as the provider returns it. No check for empty or null is made
    // here.
    instance.reviewManagementPolicyUrl = reviewManagementPolicyUrl;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.uriEventParser")
  public static void injectUriEventParser(HomeFragmentLegacy instance,
      UriEventParser uriEventParser) {
    // The seventeenth write, which stores the UriEventParser from its provider.
    instance.uriEventParser = uriEventParser;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createTotalEventIntent")
  public static void injectCreateTotalEventIntent(HomeFragmentLegacy instance,
      ReviewListIntentFactory createTotalEventIntent) {
    // The eighteenth write. A ReviewListIntentFactory is assigned to createTotalEventIntent.
    instance.createTotalEventIntent = createTotalEventIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.valrazoShopLive")
  public static void injectValrazoShopLive(HomeFragmentLegacy instance,
      ShopLiveManager valrazoShopLive) {
    // The nineteenth write, which stores the ShopLiveManager into valrazoShopLive.
    instance.valrazoShopLive = valrazoShopLive;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacy.createDealEventIntent")
  public static void injectCreateDealEventIntent(HomeFragmentLegacy instance,
      ShoppingPromotionIntentFactory createDealEventIntent) {
    // The last write of injectMembers. Once it returns, all twenty fields hold provider values.
    instance.createDealEventIntent = createDealEventIntent;
  }
}
