/*
 * Writes 33 dependencies into a BottomMyPageFragment's fields. Building the injector, through the
 * constructor or create, only stores one javax.inject Provider per field. injectMembers later
 * calls each provider's get() once, in a fixed order, and passes the result to a public static
 * setter that assigns the matching fragment field. Of the 33, 29 come from app.navigation types,
 * three are helpers (link manager, event tracker, application util), and the last is a String tied
 * to the MyReviewUrl qualifier. The fragment fields are assigned directly, so they must be visible
 * from this package.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import javax.inject.Provider;

import app.navigation.AddressIntentFactory;
import app.navigation.BrandIntentFactory;
import app.navigation.ProductHistoryIntentFactory;
import app.navigation.ChallengeIntentFactory;
import app.navigation.CouponIntentFactory;
import app.navigation.CreateFavoriteBrandIntent;
import app.navigation.DownloadIntents;
import app.navigation.EventApplyHistoryIntentFactory;
import app.navigation.CommunityMyListIntentFactory;
import app.navigation.FaqIntentFactory;
import app.navigation.FreeTrialIntentFactory;
import app.navigation.HistoryIntentFactory;
import app.navigation.LoginIntents;
import app.navigation.MainTabIntentFactory;
import app.navigation.FaqActivityIntentFactory;
import app.navigation.MyWrittenReviewIntent;
import app.navigation.OnboardingIntents;
import app.navigation.PageIntentFactory;
import app.navigation.PolicyIntentFactory;
import app.navigation.ProductDetailIntents;
import app.navigation.ProductFilterIntents;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.FavoriteIngredientIntentFactory;
import app.navigation.SettingIntentFactory;
import app.navigation.ProductRequestHistoryActivityIntentFactory;
import app.navigation.SettingsIntents;
import app.navigation.ShareIntents;
import app.navigation.SkinTypeIntentFactory;
import app.navigation.SurveyIntentFactory;

import kr.co.dralero.valrazo.domain.di.MyReviewUrl;

/**
 * Lists the one qualifier used by the bindings in this class. It belongs to the String for
 * myReviewUrl. Without it, Provider<String> would match any unqualified String binding.
 */
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.MyReviewUrl"})
@DaggerGenerated
public final class BottomMyPageFragment_MembersInjector implements MembersInjector<BottomMyPageFragment> {
  // Providers are stored rather than their values, so nothing is resolved until injectMembers
  // runs. Each provider's type argument fixes which fragment field it may feed.
  public final Provider<AddressIntentFactory> createModifyUserInformationActivityProvider;

  // Position 2 of the 33 constructor arguments; its HistoryIntentFactory is handed to
  // injectCreateMyItemPickIntent and lands in the fragment's createMyItemPickIntent field.
  public final Provider<HistoryIntentFactory> createMyItemPickIntentProvider;

  // Position 3; supplies the LoginIntents stored in createCompatibilityResultIntent. The binding
  // is chosen by the type argument, not by this field's name.
  public final Provider<LoginIntents> createCompatibilityResultIntentProvider;

  // Position 4; feeds injectCreateProductHistoryIntent with a ProductHistoryIntentFactory.
  public final Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider;

  // Position 5; this ProductDetailActivityIntentFactory differs from the ProductDetailIntents at
  // position 11, and each goes to its own fragment field.
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  // Position 6; the SettingsIntents it yields ends up in createOrderCatalogIntent. It is a
  // different type from the SettingIntentFactory at position 23.
  public final Provider<SettingsIntents> createOrderCatalogIntentProvider;

  // Position 7; a BrandIntentFactory for the fragment's createPointListIntent field.
  public final Provider<BrandIntentFactory> createPointListIntentProvider;

  // Position 8; DownloadIntents destined for createCouponBoxIntent.
  public final Provider<DownloadIntents> createCouponBoxIntentProvider;

  // Position 9; the PageIntentFactory stored in createValraZoSimpleWebActivityIntent.
  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  // Position 10; ShareIntents for createReviewWriteIntent.
  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  // Position 11; ProductDetailIntents for createReviewDetailIntent.
  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  // Position 12; OnboardingIntents written to createWishListIntent.
  public final Provider<OnboardingIntents> createWishListIntentProvider;

  // Position 13; a CreateFavoriteBrandIntent for the fragment field createFavoriteBrandIntent.
  public final Provider<CreateFavoriteBrandIntent> createFavoriteBrandIntentProvider;

  // Position 14; a FaqIntentFactory for createFavoriteProductIntent, separate from the
  // FaqActivityIntentFactory at position 21.
  public final Provider<FaqIntentFactory> createFavoriteProductIntentProvider;

  // Position 15; FavoriteIngredientIntentFactory for createFavoriteIngredientIntent.
  public final Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider;

  // Position 16; SkinTypeIntentFactory for createFollowingIntent.
  public final Provider<SkinTypeIntentFactory> createFollowingIntentProvider;

  // Position 17; SurveyIntentFactory for createSubscribingEditorIntent.
  public final Provider<SurveyIntentFactory> createSubscribingEditorIntentProvider;

  // Position 18; CouponIntentFactory for createScrapIntent.
  public final Provider<CouponIntentFactory> createScrapIntentProvider;

  // Position 19; PolicyIntentFactory for createProductRequestIntent.
  public final Provider<PolicyIntentFactory> createProductRequestIntentProvider;

  // Position 20; ProductRequestHistoryActivityIntentFactory for createProductRequestHistoryIntent.
  public final Provider<ProductRequestHistoryActivityIntentFactory> createProductRequestHistoryIntentProvider;

  // Position 21; FaqActivityIntentFactory for createFaqIntent.
  public final Provider<FaqActivityIntentFactory> createFaqIntentProvider;

  // Position 22; ChallengeIntentFactory for createQuestionIntent.
  public final Provider<ChallengeIntentFactory> createQuestionIntentProvider;

  // Position 23; SettingIntentFactory for createSettingIntent. It is the last app.navigation
  // provider before the three helpers at positions 24 to 26.
  public final Provider<SettingIntentFactory> createSettingIntentProvider;

  // Position 24; first of the three helpers. Its InternalLinkManager is written unchanged to
  // internalLinkManager.
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  // Position 25; supplies the BrazeEventTracker stored in the fragment's myBraze field.
  public final Provider<BrazeEventTracker> myBrazeProvider;

  // Position 26; ApplicationUtil for applicationUtil, the last helper.
  public final Provider<ApplicationUtil> applicationUtilProvider;

  // Position 27; app.navigation providers resume here, with MainTabIntentFactory for mainIntent.
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  // Position 28; ProductFilterIntents for createCommunityBoardListIntent.
  public final Provider<ProductFilterIntents> createCommunityBoardListIntentProvider;

  // Position 29; CommunityMyListIntentFactory for createVoteMyQuestionIntent.
  public final Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider;

  // Position 30; EventApplyHistoryIntentFactory for createEventApplyHistoryIntent.
  public final Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider;

  // Position 31; MyWrittenReviewIntent for createMyWrittenReviewIntent.
  public final Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider;

  // Position 32; FreeTrialIntentFactory, the last non-String dependency before the qualified
  // String at position 33.
  public final Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider;

  // This is the only String dependency here. It flows only to injectMyReviewUrl, the one setter
  // that carries the review-url qualifier.
  public final Provider<String> myReviewUrlProvider;

  // Stores each provider as given, with no null check. A null provider surfaces only later, as a
  // NullPointerException inside injectMembers. Every parameter has a different type argument, and
  // generics are invariant, so passing two arguments in swapped order fails to compile instead of
  // filling the wrong field.
  public BottomMyPageFragment_MembersInjector(
      Provider<AddressIntentFactory> createModifyUserInformationActivityProvider,
      Provider<HistoryIntentFactory> createMyItemPickIntentProvider,
      Provider<LoginIntents> createCompatibilityResultIntentProvider,
      Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<BrandIntentFactory> createPointListIntentProvider,
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<OnboardingIntents> createWishListIntentProvider,
      Provider<CreateFavoriteBrandIntent> createFavoriteBrandIntentProvider,
      Provider<FaqIntentFactory> createFavoriteProductIntentProvider,
      Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider,
      Provider<SkinTypeIntentFactory> createFollowingIntentProvider,
      Provider<SurveyIntentFactory> createSubscribingEditorIntentProvider,
      Provider<CouponIntentFactory> createScrapIntentProvider,
      Provider<PolicyIntentFactory> createProductRequestIntentProvider,
      Provider<ProductRequestHistoryActivityIntentFactory> createProductRequestHistoryIntentProvider,
      Provider<FaqActivityIntentFactory> createFaqIntentProvider,
      Provider<ChallengeIntentFactory> createQuestionIntentProvider,
      Provider<SettingIntentFactory> createSettingIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider, Provider<ApplicationUtil> applicationUtilProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductFilterIntents> createCommunityBoardListIntentProvider,
      Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider,
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider,
      Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider,
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      Provider<String> myReviewUrlProvider) {
    // Assignment order here does not matter, since nothing is read until injectMembers.
    this.createModifyUserInformationActivityProvider = createModifyUserInformationActivityProvider;
    // The this. prefix is required because each parameter shadows its field. Without it the line
    // would assign the parameter to itself, leaving the final field unassigned, and the class
    // would not compile.
    this.createMyItemPickIntentProvider = createMyItemPickIntentProvider;
    this.createCompatibilityResultIntentProvider = createCompatibilityResultIntentProvider;
    this.createProductHistoryIntentProvider = createProductHistoryIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createOrderCatalogIntentProvider = createOrderCatalogIntentProvider;
    this.createPointListIntentProvider = createPointListIntentProvider;
    this.createCouponBoxIntentProvider = createCouponBoxIntentProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.createWishListIntentProvider = createWishListIntentProvider;
    this.createFavoriteBrandIntentProvider = createFavoriteBrandIntentProvider;
    this.createFavoriteProductIntentProvider = createFavoriteProductIntentProvider;
    this.createFavoriteIngredientIntentProvider = createFavoriteIngredientIntentProvider;
    this.createFollowingIntentProvider = createFollowingIntentProvider;
    this.createSubscribingEditorIntentProvider = createSubscribingEditorIntentProvider;
    this.createScrapIntentProvider = createScrapIntentProvider;
    this.createProductRequestIntentProvider = createProductRequestIntentProvider;
    this.createProductRequestHistoryIntentProvider = createProductRequestHistoryIntentProvider;
    this.createFaqIntentProvider = createFaqIntentProvider;
    this.createQuestionIntentProvider = createQuestionIntentProvider;
    this.createSettingIntentProvider = createSettingIntentProvider;
    // The helper providers are stored just like the navigation ones; none of them is called here.
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.applicationUtilProvider = applicationUtilProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.createCommunityBoardListIntentProvider = createCommunityBoardListIntentProvider;
    this.createVoteMyQuestionIntentProvider = createVoteMyQuestionIntentProvider;
    this.createEventApplyHistoryIntentProvider = createEventApplyHistoryIntentProvider;
    this.createMyWrittenReviewIntentProvider = createMyWrittenReviewIntentProvider;
    this.createFreeTrialIntentProvider = createFreeTrialIntentProvider;
    // Every final field must be definitely assigned before the constructor ends, so deleting any
    // of these 33 lines is a compile error rather than a silent null.
    this.myReviewUrlProvider = myReviewUrlProvider;
  }

  // Same as calling the constructor with the same 33 providers in the same order. It returns the
  // MembersInjector interface, so callers need not depend on this concrete class.
  public static MembersInjector<BottomMyPageFragment> create(
      Provider<AddressIntentFactory> createModifyUserInformationActivityProvider,
      Provider<HistoryIntentFactory> createMyItemPickIntentProvider,
      Provider<LoginIntents> createCompatibilityResultIntentProvider,
      Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<BrandIntentFactory> createPointListIntentProvider,
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<OnboardingIntents> createWishListIntentProvider,
      Provider<CreateFavoriteBrandIntent> createFavoriteBrandIntentProvider,
      Provider<FaqIntentFactory> createFavoriteProductIntentProvider,
      Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider,
      Provider<SkinTypeIntentFactory> createFollowingIntentProvider,
      Provider<SurveyIntentFactory> createSubscribingEditorIntentProvider,
      Provider<CouponIntentFactory> createScrapIntentProvider,
      Provider<PolicyIntentFactory> createProductRequestIntentProvider,
      Provider<ProductRequestHistoryActivityIntentFactory> createProductRequestHistoryIntentProvider,
      Provider<FaqActivityIntentFactory> createFaqIntentProvider,
      Provider<ChallengeIntentFactory> createQuestionIntentProvider,
      Provider<SettingIntentFactory> createSettingIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider, Provider<ApplicationUtil> applicationUtilProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductFilterIntents> createCommunityBoardListIntentProvider,
      Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider,
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider,
      Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider,
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      Provider<String> myReviewUrlProvider) {
    // Forwards all 33 arguments by position to the constructor. Each call builds a separate
    // injector and nothing is cached, so two calls with the same providers give two equal-behaving
    // but distinct objects. A new dependency has to take the same slot in the fields, the
    // constructor, create and injectMembers.
    return new BottomMyPageFragment_MembersInjector(createModifyUserInformationActivityProvider, createMyItemPickIntentProvider, createCompatibilityResultIntentProvider, createProductHistoryIntentProvider, createProductDetailIntentProvider, createOrderCatalogIntentProvider, createPointListIntentProvider, createCouponBoxIntentProvider, createValraZoSimpleWebActivityIntentProvider, createReviewWriteIntentProvider, createReviewDetailIntentProvider, createWishListIntentProvider, createFavoriteBrandIntentProvider, createFavoriteProductIntentProvider, createFavoriteIngredientIntentProvider, createFollowingIntentProvider, createSubscribingEditorIntentProvider, createScrapIntentProvider, createProductRequestIntentProvider, createProductRequestHistoryIntentProvider, createFaqIntentProvider, createQuestionIntentProvider, createSettingIntentProvider, internalLinkManagerProvider, myBrazeProvider, applicationUtilProvider, mainIntentProvider, createCommunityBoardListIntentProvider, createVoteMyQuestionIntentProvider, createEventApplyHistoryIntentProvider, createMyWrittenReviewIntentProvider, createFreeTrialIntentProvider, myReviewUrlProvider);
  }

  // Implements the single method of MembersInjector. The fragment passed in already exists, so
  // this only fills fields on it; any objects created come from the providers.
  @Override
  public void injectMembers(BottomMyPageFragment instance) {
    // Fields are set one at a time in the order listed. If a get() throws, the fields above it are
    // already set and the ones below keep their previous values. The instance is not checked for
    // null: each provider's get() runs before its setter, so a null instance fails only after the
    // first provider has been asked.
    injectCreateModifyUserInformationActivity(instance, createModifyUserInformationActivityProvider.get());
    // The writes follow the constructor's parameter order, so the Nth call here reads the provider
    // passed as the Nth argument. Keeping the two lists in step makes each dependency easy to
    // locate.
    injectCreateMyItemPickIntent(instance, createMyItemPickIntentProvider.get());
    injectCreateCompatibilityResultIntent(instance, createCompatibilityResultIntentProvider.get());
    injectCreateProductHistoryIntent(instance, createProductHistoryIntentProvider.get());
    // Each get() runs once per injectMembers call. Injecting the same fragment twice asks every
    // provider again and overwrites each field with the newer result.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateOrderCatalogIntent(instance, createOrderCatalogIntentProvider.get());
    injectCreatePointListIntent(instance, createPointListIntentProvider.get());
    injectCreateCouponBoxIntent(instance, createCouponBoxIntentProvider.get());
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    injectCreateWishListIntent(instance, createWishListIntentProvider.get());
    injectCreateFavoriteBrandIntent(instance, createFavoriteBrandIntentProvider.get());
    injectCreateFavoriteProductIntent(instance, createFavoriteProductIntentProvider.get());
    injectCreateFavoriteIngredientIntent(instance, createFavoriteIngredientIntentProvider.get());
    injectCreateFollowingIntent(instance, createFollowingIntentProvider.get());
    injectCreateSubscribingEditorIntent(instance, createSubscribingEditorIntentProvider.get());
    // Worked case: if this get() throws, positions 1 to 17 are already written, while this field
    // and positions 19 to 33 keep what the fragment held before, 17 plus 16 making 33.
    injectCreateScrapIntent(instance, createScrapIntentProvider.get());
    injectCreateProductRequestIntent(instance, createProductRequestIntentProvider.get());
    injectCreateProductRequestHistoryIntent(instance, createProductRequestHistoryIntentProvider.get());
    injectCreateFaqIntent(instance, createFaqIntentProvider.get());
    injectCreateQuestionIntent(instance, createQuestionIntentProvider.get());
    // This ends the first run of 23 app.navigation writes; the three helper writes come next, and
    // navigation writes resume at position 27.
    injectCreateSettingIntent(instance, createSettingIntentProvider.get());
    // The non-intent helpers (link manager, event tracker, application util) take part in the same
    // per-call resolution as the intent factories.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    // The BrazeEventTracker goes into the fragment field named myBraze.
    injectMyBraze(instance, myBrazeProvider.get());
    injectApplicationUtil(instance, applicationUtilProvider.get());
    // After the helpers, the remaining app.navigation objects are written in the order their
    // fields were declared.
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateCommunityBoardListIntent(instance, createCommunityBoardListIntentProvider.get());
    injectCreateVoteMyQuestionIntent(instance, createVoteMyQuestionIntentProvider.get());
    injectCreateEventApplyHistoryIntent(instance, createEventApplyHistoryIntentProvider.get());
    injectCreateMyWrittenReviewIntent(instance, createMyWrittenReviewIntentProvider.get());
    // Position 32. The qualified String is always written after every object dependency.
    injectCreateFreeTrialIntent(instance, createFreeTrialIntentProvider.get());
    // The URL string is assigned as the provider returns it, with no check on its content.
    injectMyReviewUrl(instance, myReviewUrlProvider.get());
  }

  // Names the fragment field this method writes. If the field in BottomMyPageFragment is renamed,
  // this string and the field access below have to change together.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createModifyUserInformationActivity")
  public static void injectCreateModifyUserInformationActivity(BottomMyPageFragment instance,
      AddressIntentFactory createModifyUserInformationActivity) {
    // Stores the reference as passed; the fragment shares the same object with anything else that
    // provider handed it to. A later call simply replaces it.
    instance.createModifyUserInformationActivity = createModifyUserInformationActivity;
  }

  // Called second by injectMembers. Because it is public and static, it can also set this one
  // field on a fragment without building an injector or any of the other 32 providers.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createMyItemPickIntent")
  public static void injectCreateMyItemPickIntent(BottomMyPageFragment instance,
      HistoryIntentFactory createMyItemPickIntent) {
    instance.createMyItemPickIntent = createMyItemPickIntent;
  }

  // The parameter type LoginIntents must stay assignable to the fragment's
  // createCompatibilityResultIntent field, or the assignment below stops compiling.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createCompatibilityResultIntent")
  public static void injectCreateCompatibilityResultIntent(BottomMyPageFragment instance,
      LoginIntents createCompatibilityResultIntent) {
    instance.createCompatibilityResultIntent = createCompatibilityResultIntent;
  }

  // A null argument is stored as given, leaving createProductHistoryIntent null until the next
  // injection.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createProductHistoryIntent")
  public static void injectCreateProductHistoryIntent(BottomMyPageFragment instance,
      ProductHistoryIntentFactory createProductHistoryIntent) {
    instance.createProductHistoryIntent = createProductHistoryIntent;
  }

  // ProductDetailActivityIntentFactory goes here and ProductDetailIntents goes to
  // injectCreateReviewDetailIntent. Their parameter types differ, so passing one setter's value to
  // the other does not compile.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(BottomMyPageFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  // Takes SettingsIntents; the fragment field's declared type, not its name, decides what this
  // parameter must be.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createOrderCatalogIntent")
  public static void injectCreateOrderCatalogIntent(BottomMyPageFragment instance,
      SettingsIntents createOrderCatalogIntent) {
    instance.createOrderCatalogIntent = createOrderCatalogIntent;
  }

  // Position 7 in the write order, storing a BrandIntentFactory in createPointListIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createPointListIntent")
  public static void injectCreatePointListIntent(BottomMyPageFragment instance,
      BrandIntentFactory createPointListIntent) {
    instance.createPointListIntent = createPointListIntent;
  }

  // A plain field store that returns nothing, so the caller cannot tell whether the field already
  // held a value.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createCouponBoxIntent")
  public static void injectCreateCouponBoxIntent(BottomMyPageFragment instance,
      DownloadIntents createCouponBoxIntent) {
    instance.createCouponBoxIntent = createCouponBoxIntent;
  }

  // Position 9; the PageIntentFactory is stored as the same reference the caller passed.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(BottomMyPageFragment instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  // Position 10; ShareIntents into createReviewWriteIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(BottomMyPageFragment instance,
      ShareIntents createReviewWriteIntent) {
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  // Position 11; ProductDetailIntents into createReviewDetailIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(BottomMyPageFragment instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  // Replaces any earlier value of createWishListIntent without comparing the two.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createWishListIntent")
  public static void injectCreateWishListIntent(BottomMyPageFragment instance,
      OnboardingIntents createWishListIntent) {
    instance.createWishListIntent = createWishListIntent;
  }

  // Position 13; the parameter type CreateFavoriteBrandIntent must match the fragment field of the
  // same name.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createFavoriteBrandIntent")
  public static void injectCreateFavoriteBrandIntent(BottomMyPageFragment instance,
      CreateFavoriteBrandIntent createFavoriteBrandIntent) {
    instance.createFavoriteBrandIntent = createFavoriteBrandIntent;
  }

  // FaqIntentFactory is taken here, while FaqActivityIntentFactory goes through
  // injectCreateFaqIntent at position 21.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createFavoriteProductIntent")
  public static void injectCreateFavoriteProductIntent(BottomMyPageFragment instance,
      FaqIntentFactory createFavoriteProductIntent) {
    instance.createFavoriteProductIntent = createFavoriteProductIntent;
  }

  // Position 15; FavoriteIngredientIntentFactory into createFavoriteIngredientIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createFavoriteIngredientIntent")
  public static void injectCreateFavoriteIngredientIntent(BottomMyPageFragment instance,
      FavoriteIngredientIntentFactory createFavoriteIngredientIntent) {
    instance.createFavoriteIngredientIntent = createFavoriteIngredientIntent;
  }

  // Position 16; SkinTypeIntentFactory into createFollowingIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createFollowingIntent")
  public static void injectCreateFollowingIntent(BottomMyPageFragment instance,
      SkinTypeIntentFactory createFollowingIntent) {
    instance.createFollowingIntent = createFollowingIntent;
  }

  // Position 17; SurveyIntentFactory into createSubscribingEditorIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createSubscribingEditorIntent")
  public static void injectCreateSubscribingEditorIntent(BottomMyPageFragment instance,
      SurveyIntentFactory createSubscribingEditorIntent) {
    instance.createSubscribingEditorIntent = createSubscribingEditorIntent;
  }

  // Position 18; CouponIntentFactory into createScrapIntent. This is the field left unwritten in
  // the worked failure case inside injectMembers.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createScrapIntent")
  public static void injectCreateScrapIntent(BottomMyPageFragment instance,
      CouponIntentFactory createScrapIntent) {
    instance.createScrapIntent = createScrapIntent;
  }

  // Position 19; PolicyIntentFactory into createProductRequestIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createProductRequestIntent")
  public static void injectCreateProductRequestIntent(BottomMyPageFragment instance,
      PolicyIntentFactory createProductRequestIntent) {
    instance.createProductRequestIntent = createProductRequestIntent;
  }

  // Position 20; ProductRequestHistoryActivityIntentFactory into
  // createProductRequestHistoryIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createProductRequestHistoryIntent")
  public static void injectCreateProductRequestHistoryIntent(BottomMyPageFragment instance,
      ProductRequestHistoryActivityIntentFactory createProductRequestHistoryIntent) {
    instance.createProductRequestHistoryIntent = createProductRequestHistoryIntent;
  }

  // Position 21; FaqActivityIntentFactory into createFaqIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createFaqIntent")
  public static void injectCreateFaqIntent(BottomMyPageFragment instance,
      FaqActivityIntentFactory createFaqIntent) {
    instance.createFaqIntent = createFaqIntent;
  }

  // Position 22; ChallengeIntentFactory into createQuestionIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createQuestionIntent")
  public static void injectCreateQuestionIntent(BottomMyPageFragment instance,
      ChallengeIntentFactory createQuestionIntent) {
    instance.createQuestionIntent = createQuestionIntent;
  }

  // Position 23; SettingIntentFactory, a different type from the SettingsIntents taken at position
  // 6.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createSettingIntent")
  public static void injectCreateSettingIntent(BottomMyPageFragment instance,
      SettingIntentFactory createSettingIntent) {
    instance.createSettingIntent = createSettingIntent;
  }

  // Position 24; the first helper, stored like the others with no further call made on it.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.internalLinkManager")
  public static void injectInternalLinkManager(BottomMyPageFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  // Same pattern as the setters above: the signature string must track the fragment's myBraze
  // field name.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.myBraze")
  public static void injectMyBraze(BottomMyPageFragment instance, BrazeEventTracker myBraze) {
    // Overwrites myBraze, so a tracker set by hand before injection is replaced.
    instance.myBraze = myBraze;
  }

  // Position 26; ApplicationUtil into applicationUtil.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.applicationUtil")
  public static void injectApplicationUtil(BottomMyPageFragment instance,
      ApplicationUtil applicationUtil) {
    instance.applicationUtil = applicationUtil;
  }

  // Position 27; MainTabIntentFactory into mainIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.mainIntent")
  public static void injectMainIntent(BottomMyPageFragment instance, MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  // Position 28; ProductFilterIntents into createCommunityBoardListIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createCommunityBoardListIntent")
  public static void injectCreateCommunityBoardListIntent(BottomMyPageFragment instance,
      ProductFilterIntents createCommunityBoardListIntent) {
    instance.createCommunityBoardListIntent = createCommunityBoardListIntent;
  }

  // Position 29; CommunityMyListIntentFactory into createVoteMyQuestionIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createVoteMyQuestionIntent")
  public static void injectCreateVoteMyQuestionIntent(BottomMyPageFragment instance,
      CommunityMyListIntentFactory createVoteMyQuestionIntent) {
    instance.createVoteMyQuestionIntent = createVoteMyQuestionIntent;
  }

  // Position 30; EventApplyHistoryIntentFactory into createEventApplyHistoryIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createEventApplyHistoryIntent")
  public static void injectCreateEventApplyHistoryIntent(BottomMyPageFragment instance,
      EventApplyHistoryIntentFactory createEventApplyHistoryIntent) {
    instance.createEventApplyHistoryIntent = createEventApplyHistoryIntent;
  }

  // Position 31; MyWrittenReviewIntent into createMyWrittenReviewIntent.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createMyWrittenReviewIntent")
  public static void injectCreateMyWrittenReviewIntent(BottomMyPageFragment instance,
      MyWrittenReviewIntent createMyWrittenReviewIntent) {
    instance.createMyWrittenReviewIntent = createMyWrittenReviewIntent;
  }

  // Position 32 and the last setter without a qualifier. Its parameter type is not shared with any
  // other setter here.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.createFreeTrialIntent")
  public static void injectCreateFreeTrialIntent(BottomMyPageFragment instance,
      FreeTrialIntentFactory createFreeTrialIntent) {
    instance.createFreeTrialIntent = createFreeTrialIntent;
  }

  // Both annotations matter here. The signature string ties this setter to the myReviewUrl field,
  // and the qualifier marks which String binding is meant for it. Dropping the qualifier would
  // leave an unqualified String to be matched by type alone.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment.myReviewUrl")
  @MyReviewUrl
  public static void injectMyReviewUrl(BottomMyPageFragment instance, String myReviewUrl) {
    // A null or unexpected String is stored as is; this setter does no validation.
    instance.myReviewUrl = myReviewUrl;
  }
}
