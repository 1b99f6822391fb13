/*
 * Lets code that opens a screen ask Dagger for an app.navigation interface and receive the
 * concrete factory nested in (or next to) that screen, without ever naming the Activity. Hilt
 * installs the module in SingletonComponent. Each @Binds method tells Dagger that a request for
 * its return type is met by an instance of its single parameter type, and @Singleton keeps one
 * such instance per application component. Dagger only reads these signatures at compile time and
 * never calls the methods, so the types are what matter and the method names are free labels.
 * Interface, method and screen names do not line up one to one, so trace a binding by its types.
 */
package app.di;

import kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardBannerContentActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Activity;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity;
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivity;
import kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity;
import kr.co.dralero.valrazo.presentation.category.category_explore.view.AlvoTorActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityPopularActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteUseRulesActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity;
import kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckWebActivity;
import kr.co.dralero.valrazo.presentation.curator.view.CuratorWebActivity;
import kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity;
import kr.co.dralero.valrazo.presentation.dev.DevToolActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity;
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity;
import kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventWebActivity;
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity;
import kr.co.dralero.valrazo.presentation.event.view.ProductStoryActivity;
import kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity;
import kr.co.dralero.valrazo.presentation.event.view.TotalEventWebActivity;
import kr.co.dralero.valrazo.presentation.home.ProductTallaRiaActivity;
import kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity;
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity;
import kr.co.dralero.valrazo.presentation.home.view.LandingActivity;
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity;
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity;
import kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivity;
import kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity;
import kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoEditorDetailActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientIntentFactory;
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.CreateProductCompareIntentImpl;
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity;
import kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity;
import kr.co.dralero.valrazo.presentation.link.InternalRequestActivity;
import kr.co.dralero.valrazo.presentation.main.view.MainActivity;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventSyroRexActivity;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity;
import kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexActivity;
import kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view.ZalvoVikActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventSyroRexWriteActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexDetailActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexWriteActivity;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.FAQActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.QuestionActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ScrapActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity;
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity;
import kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity;
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity;
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity;
import kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewImagePreviewerActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivity;
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity;
import kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.search.ProductRequestActivity;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientFolderDetailActivity;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity;
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity;
import kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity;
import kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.AskListActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CartActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.TeamPurchaseActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.UserOptionSelectActivity;
import kr.co.dralero.valrazo.presentation.startermission.StarterMissionHomeWebActivity;

import app.navigation.AccountIntentFactory;
import app.navigation.AddressIntentFactory;
import app.navigation.ArticleIntentFactory;
import app.navigation.AwardProductListIntentFactory;
import app.navigation.BenefitEventIntentFactory;
import app.navigation.BrandIntentFactory;
import app.navigation.ProductHistoryIntentFactory;
import app.navigation.BrandNotificationIntentFactory;
import app.navigation.BundleIntentFactory;
import app.navigation.CartIntentFactory;
import app.navigation.EventSyroRexIntentFactory;
import app.navigation.CartIntents;
import app.navigation.AlvoTorIntents;
import app.navigation.CategoryIntentFactory;
import app.navigation.ChallengeIntentFactory;
import app.navigation.ChatIntentFactory;
import app.navigation.ColorIntentFactory;
import app.navigation.CompareIntentFactory;
import app.navigation.FoodCompareIntentFactory;
import app.navigation.CompareLinkIntentFactory;
import app.navigation.CompareListIntentFactory;
import app.navigation.CouponIntentFactory;
import app.navigation.CouponIntents;
import app.navigation.CreateDeliveryAddressEditIntent;
import app.navigation.CreateFavoriteBrandIntent;
import app.navigation.CreateLorleZoIntent;
import app.navigation.CreateSampleGoodsRequestIntent;
import app.navigation.CreateTeamPurchaseIntent;
import app.navigation.CustomerServiceIntents;
import app.navigation.DateIntentFactory;
import app.navigation.DeepLinkIntentFactory;
import app.navigation.DownloadIntents;
import app.navigation.EditorIntents;
import app.navigation.EventApplyHistoryIntentFactory;
import app.navigation.EventDetailIntentFactory;
import app.navigation.CommunityMyListIntentFactory;
import app.navigation.EventIntentFactory;
import app.navigation.AwardBefore2023IntentFactory;
import app.navigation.EventIntents;
import app.navigation.ExpertIntentFactory;
import app.navigation.ExternalIntentFactory;
import app.navigation.FaqIntentFactory;
import app.navigation.FilterIntentFactory;
import app.navigation.FreeTrialIntentFactory;
import app.navigation.GuideIntentFactory;
import app.navigation.HistoryIntentFactory;
import app.navigation.HomeIntentFactory;
import app.navigation.SignInFaqIntentFactory;
import app.navigation.HomeIntents;
import app.navigation.ImageViewerIntents;
import app.navigation.IngredientListIntentFactory;
import app.navigation.KeywordIntentFactory;
import app.navigation.InternalRequestIntentFactory;
import app.navigation.LoginIntentFactory;
import app.navigation.AuthenticationWebIntentFactory;
import app.navigation.LoginIntents;
import app.navigation.MainTabIntentFactory;
import app.navigation.MyPageIntentFactory;
import app.navigation.FaqActivityIntentFactory;
import app.navigation.MyPageIntents;
import app.navigation.MyWrittenReviewIntent;
import app.navigation.NoticeIntentFactory;
import app.navigation.NotificationIntentFactory;
import app.navigation.StarterMissionHomeWebIntentFactory;
import app.navigation.NotificationIntents;
import app.navigation.OnboardingIntentFactory;
import app.navigation.OnboardingIntents;
import app.navigation.OrderIntentFactory;
import app.navigation.PageIntentFactory;
import app.navigation.PhotoIntentFactory;
import app.navigation.PigmentIntentFactory;
import app.navigation.SyroRexIntentFactory;
import app.navigation.PointIntents;
import app.navigation.PolicyIntentFactory;
import app.navigation.PriceIntentFactory;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailIntentFactory;
import app.navigation.ProductDetailIntents;
import app.navigation.ProductFilterIntents;
import app.navigation.ProductIntentFactory;
import app.navigation.ProductListIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ProductReviewIntentFactory;
import app.navigation.ProductSearchIntents;
import app.navigation.ProfileIntentFactory;
import app.navigation.FavoriteIngredientIntentFactory;
import app.navigation.ProfileSetupIntents;
import app.navigation.LinkIntentFactory;
import app.navigation.ReportIntentFactory;
import app.navigation.SignUpIntentFactory;
import app.navigation.ReviewDetailIntentFactory;
import app.navigation.ReviewImageIntentFactory;
import app.navigation.ReviewIntentFactory;
import app.navigation.AskListActivityIntentFactory;
import app.navigation.ReviewListIntentFactory;
import app.navigation.ReviewListIntents;
import app.navigation.ReviewWriteIntentFactory;
import app.navigation.EventTermsActivityIntentFactory;
import app.navigation.ReviewWriteIntents;
import app.navigation.ScrapIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.IngredientSearchResultIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import app.navigation.SearchKeywordIntents;
import app.navigation.SearchResultIntents;
import app.navigation.SettingIntentFactory;
import app.navigation.SettingsIntentFactory;
import app.navigation.ProductRequestHistoryActivityIntentFactory;
import app.navigation.SettingsIntents;
import app.navigation.ShareIntentFactory;
import app.navigation.ProductReviewActivityIntentFactory;
import app.navigation.ShareIntents;
import app.navigation.ShareLinkIntentFactory;
import app.navigation.ShelfIntentFactory;
import app.navigation.ShoppingPromotionIntentFactory;
import app.navigation.SkinTypeIntentFactory;
import app.navigation.SplashIntentFactory;
import app.navigation.StoreIntents;
import app.navigation.SurveyIntentFactory;
import app.navigation.TagIntentFactory;
import app.navigation.TermsIntentFactory;
import app.navigation.TextIntentFactory;
import app.navigation.WebIntentFactory;
import app.navigation.LoginEmailActivityIntentFactory;
import app.navigation.WebPageIntents;
import app.navigation.WebViewIntents;
import app.navigation.WelcomeIntentFactory;

import org.jetbrains.annotations.NotNull;

// Binds each screen's intent-factory implementation to the interface it provides.
@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ActivityRouter {

    /**
     * ProductCompareDetailActivity.CompareIntentFactory is the nested type, not the imported
     * app.navigation.CompareIntentFactory that ingredientAltRoute returns. The parameter must
     * implement CompareListIntentFactory, or the Dagger build fails at compile time.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CompareListIntentFactory productCompareDetailRoute(@NotNull ProductCompareDetailActivity.CompareIntentFactory factory);

    /**
     * SignInFaqIntentFactoryImpl is the class nested in OldUserModifyActivity. It is not the
     * factory of SignInFAQActivity, which signInFaqRoute takes separately and returns as
     * SignInFaqIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProfileSetupIntents oldUserModifyRoute(@NotNull OldUserModifyActivity.SignInFaqIntentFactoryImpl factory);

    /**
     * CreateProductCompareIntentImpl is a top-level class in the compare view package, not a class
     * nested in an activity. Every injection of CompareLinkIntentFactory receives the one shared
     * instance.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CompareLinkIntentFactory innerBeautyCompareRoute(@NotNull CreateProductCompareIntentImpl factory);

    /**
     * Many screens nest a class called IntentFactory, and the outer class name is the only thing
     * that tells them apart in this file. Keep the qualifier when editing, or an import could pick
     * a different type.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    BundleIntentFactory launchRoute(@NotNull LaunchActivity.IntentFactory factory);

    /**
     * Injecting SplashIntentFactory yields CartActivity.CartIntentFactory. That nested class is a
     * different type from app.navigation.CartIntentFactory, which devToolRoute binds.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SplashIntentFactory cartRoute(@NotNull CartActivity.CartIntentFactory factory);

    /**
     * ReportIntentFactory resolves to the search suggestions factory. Dagger must be able to
     * construct SearchSuggestionsIntentFactory itself, for example through an injectable
     * constructor, or graph validation fails.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReportIntentFactory searchSuggestionsRoute(@NotNull SearchSuggestionsActivity.SearchSuggestionsIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SignInFaqIntentFactory signInFaqRoute(@NotNull SignInFAQActivity.IntentFactory factory);

    /**
     * CartIntents is served by the free-write post screen's factory. The instance is shared
     * app-wide, so any value the factory keeps in a field is seen by every caller.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CartIntents freeWritePostRoute(@NotNull FreeWritePostActivity.FreeWriteIntentFactory factory);

    /**
     * TextIntentFactory resolves to the ingredient info web factory. A return type may be bound
     * only once in the component, so binding TextIntentFactory a second time would be a
     * duplicate-binding compile error.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    TextIntentFactory ingredientInfoWebRoute(@NotNull IngredientInfoWebActivity.IngredientInfoIntentFactory factory);

    /**
     * ProductReviewActivity.ProductReviewIntentFactory is nested and distinct from
     * app.navigation.ProductReviewIntentFactory. The latter is served by SyroRexDetailActivity's
     * factory at syroRexDetailRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductReviewActivityIntentFactory productReviewRoute(@NotNull ProductReviewActivity.ProductReviewIntentFactory factory);

    /**
     * ProductIntentFactory here is the imported app.navigation interface.
     * FavoriteProductActivity.ProductIntentFactory, which has the same simple name, is bound to
     * FaqIntentFactory at favoriteProductRoute instead.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductIntentFactory sampleGoodsReviewWriteRoute(@NotNull SampleGoodsReviewWriteActivity.IntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ArticleIntentFactory adEventWinnerRoute(@NotNull AdEventWinnerActivity.AdEventIntentFactory factory);

    /**
     * DownloadIntents is served by the coupon box factory. CouponIntents and CouponIntentFactory
     * are separate keys, bound at withdrawalDefenseRoute and scrapRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    DownloadIntents couponBoxRoute(@NotNull CouponBoxActivity.CouponBoxIntentFactory factory);

    /**
     * Callers inject ChallengeIntentFactory, the return type that Dagger uses as the key. They get
     * QuestionActivity.QuestionIntentFactory without referring to it.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ChallengeIntentFactory questionRoute(@NotNull QuestionActivity.QuestionIntentFactory factory);

    /**
     * IngredientListIntentFactory resolves to AwardBannerContentActivity.IntentFactory, from the
     * award view package.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    IngredientListIntentFactory awardBannerContentRoute(@NotNull AwardBannerContentActivity.IntentFactory factory);

    /**
     * LoginIntents is served by the compatibility result factory. LoginIntentFactory and
     * LoginEmailActivityIntentFactory are separate keys, bound at dicContentEwgRoute and
     * loginEmailRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    LoginIntents compatibilityResultRoute(@NotNull CompatibilityResultActivity.CompatibilityResultIntentFactory factory);

    /**
     * HomeIntentFactory resolves to WithdrawalReasonActivity.ActivityIntentFactory. HomeIntents, a
     * different key, goes to the vote rules screen at voteUseRulesRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    HomeIntentFactory withdrawalReasonRoute(@NotNull WithdrawalReasonActivity.ActivityIntentFactory factory);

    /**
     * ReviewWriteIntentFactory is served by EventContentActivity.CreateIntent. ReviewWriteIntents
     * is a different key, bound at reviewPhotoGallerySlideRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReviewWriteIntentFactory eventContentAltRoute(@NotNull EventContentActivity.CreateIntent factory);

    /**
     * OnboardingIntentFactory resolves to EventWebActivity.IntentFactory. OnboardingIntents, which
     * differs only in name suffix, is bound at wishListRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    OnboardingIntentFactory eventWebRoute(@NotNull EventWebActivity.IntentFactory factory);

    /**
     * AccountIntentFactory resolves to EventSyroRexWriteActivity.IntentFactory. That class is
     * imported from the pigment_review package, while EventSyroRexActivity comes from
     * eventpigmentreview.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    AccountIntentFactory eventSyroRexWriteRoute(@NotNull EventSyroRexWriteActivity.IntentFactory factory);

    /**
     * LinkIntentFactory is served by ProductTallaRiaActivity's factory, which is imported from the
     * home package root rather than home.view.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    LinkIntentFactory productTallaRiaRoute(@NotNull ProductTallaRiaActivity.ProductTallaRiaIntentFactory factory);

    /**
     * LoginIntentFactory resolves to DICContentEWGActivity.EwgIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    LoginIntentFactory dicContentEwgRoute(@NotNull DICContentEWGActivity.EwgIntentFactory factory);

    /**
     * ProductListIntentFactory resolves to IngredientDetailActivity.IntentFactory.
     * IngredientIntentFactory, from the same package, is a separate class whose two nested
     * factories are bound at ingredientAltRoute and ingredientRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductListIntentFactory ingredientDetailRoute(@NotNull IngredientDetailActivity.IntentFactory factory);

    /**
     * The return type is the imported app.navigation.FaqIntentFactory, served here by
     * FavoriteProductActivity.ProductIntentFactory. FAQActivity.FaqIntentFactory is a different
     * type, bound at faqRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    FaqIntentFactory favoriteProductRoute(@NotNull FavoriteProductActivity.ProductIntentFactory factory);

    /**
     * PageIntentFactory resolves to ValraZoSimpleWebActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    PageIntentFactory valraZoSimpleWebRoute(@NotNull ValraZoSimpleWebActivity.CreateIntent factory);

    /**
     * EventDetailIntentFactory resolves to PostcodeSearchActivity.IntentBuilder. Nested names such
     * as IntentBuilder, CreateIntent and IntentFactory repeat across screens, so only the outer
     * class identifies the implementation.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    EventDetailIntentFactory postcodeSearchRoute(@NotNull PostcodeSearchActivity.IntentBuilder factory);

    /**
     * PhotoIntentFactory resolves to TodayBenefitsActivity.TodayBenefitsIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    PhotoIntentFactory todayBenefitsRoute(@NotNull TodayBenefitsActivity.TodayBenefitsIntentFactory factory);

    /**
     * WebPageIntents is served by the order view factory. WebViewIntents is a separate key, bound
     * at withdrawalNoticeRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    WebPageIntents orderViewRoute(@NotNull OrderViewActivity.OrderViewIntentFactory factory);

    /**
     * ReviewDetailIntentFactory resolves to AdSurveyActivity.IntentFactory. ReviewDetailActivity's
     * own CreateIntent backs ProductDetailIntents at reviewDetailRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReviewDetailIntentFactory adSurveyRoute(@NotNull AdSurveyActivity.IntentFactory factory);

    /**
     * FAQActivity.FaqIntentFactory is a nested type, distinct from the imported
     * app.navigation.FaqIntentFactory, and here it serves FaqActivityIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    FaqActivityIntentFactory faqRoute(@NotNull FAQActivity.FaqIntentFactory factory);

    /**
     * MyPageIntents resolves to VoteWriteActivity.VoteWriteIntentFactory. MyPageIntentFactory is a
     * separate key, bound at accountSettingRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    MyPageIntents voteWriteRoute(@NotNull VoteWriteActivity.VoteWriteIntentFactory factory);

    /**
     * LoginEmailActivityIntentFactory resolves to LoginEmailActivity.CreateIntent, from the signin
     * view package.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    LoginEmailActivityIntentFactory loginEmailRoute(@NotNull LoginEmailActivity.CreateIntent factory);

    /**
     * ProductSearchIntents resolves to ConceptPlanningWebActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductSearchIntents conceptPlanningWebRoute(@NotNull ConceptPlanningWebActivity.IntentFactory factory);

    /**
     * PolicyIntentFactory is served by ProductRequestActivity's factory.
     * ProductRequestHistoryActivity's factory is a different binding, at
     * productRequestHistoryRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    PolicyIntentFactory productRequestRoute(@NotNull ProductRequestActivity.ProductRequestIntentFactory factory);

    /**
     * CommunityMyListIntentFactory resolves to CommunityMyListActivity.IntentFactory, from the
     * community freewrite view package.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CommunityMyListIntentFactory communityMyListRoute(@NotNull CommunityMyListActivity.IntentFactory factory);

    /**
     * AddressIntentFactory resolves to the modify-user-information factory.
     * CreateDeliveryAddressEditIntent goes to DeliveryAddressEditActivity at
     * deliveryAddressEditRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    AddressIntentFactory modifyUserInformationRoute(@NotNull ModifyUserInformationActivity.ModifyUserInformationIntentFactory factory);

    /**
     * MyWrittenReviewIntent resolves to MyWrittenReviewActivity.MyWrittenReviewIntentCreator.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    MyWrittenReviewIntent myWrittenReviewRoute(@NotNull MyWrittenReviewActivity.MyWrittenReviewIntentCreator factory);

    /**
     * ChatIntentFactory resolves to ShoppingActivity.IntentBuilder, from the shopping view
     * package.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ChatIntentFactory shoppingRoute(@NotNull ShoppingActivity.IntentBuilder factory);

    /**
     * SignUpIntentFactory resolves to SignUpActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SignUpIntentFactory signUpRoute(@NotNull SignUpActivity.CreateIntent factory);

    /**
     * SkinTypeIntentFactory resolves to FollowingActivity.FollowingIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SkinTypeIntentFactory followingRoute(@NotNull FollowingActivity.FollowingIntentFactory factory);

    /**
     * CreateLorleZoIntent resolves to LorleZoActivity.CreateIntentFactory. The other two LorleZo
     * screens back ImageViewerIntents and EditorIntents.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CreateLorleZoIntent lorleZoRoute(@NotNull LorleZoActivity.CreateIntentFactory factory);

    /**
     * OnboardingIntents resolves to WishListActivity.WishListIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    OnboardingIntents wishListRoute(@NotNull WishListActivity.WishListIntentFactory factory);

    /**
     * NoticeIntentFactory resolves to VoteDetailActivity.VoteDetailIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    NoticeIntentFactory voteDetailRoute(@NotNull VoteDetailActivity.VoteDetailIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SearchResultIntents reviewWriteRoute(@NotNull ReviewWriteActivity.CreateIntent factory);

    /**
     * TagIntentFactory resolves to ProductStoryActivity.ProductStoryIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    TagIntentFactory productStoryRoute(@NotNull ProductStoryActivity.ProductStoryIntentFactory factory);

    /**
     * DateIntentFactory resolves to AdSurveyCompleteActivity.IntentFactory. AdSurveyActivity's
     * factory is a different key, ReviewDetailIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    DateIntentFactory adSurveyCompleteRoute(@NotNull AdSurveyCompleteActivity.IntentFactory factory);

    /**
     * ProductFilterIntents resolves to CommunityBoardListActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductFilterIntents communityBoardListRoute(@NotNull CommunityBoardListActivity.CreateIntent factory);

    /**
     * This is the second factory from EventContentActivity; eventContentAltRoute takes
     * CreateIntent from the same screen. SearchIntentFactory here is the app.navigation interface,
     * not AlvoTorActivity.SearchIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SearchIntentFactory eventContentRoute(@NotNull EventContentActivity.EventIntentFactory factory);

    /**
     * HomeIntents resolves to VoteUseRulesActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    HomeIntents voteUseRulesRoute(@NotNull VoteUseRulesActivity.IntentBuilder factory);

    /**
     * WebViewIntents resolves to WithdrawalNoticeActivity.CreateIntent. The three withdrawal
     * screens back HomeIntentFactory, WebViewIntents and CouponIntents.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    WebViewIntents withdrawalNoticeRoute(@NotNull WithdrawalNoticeActivity.CreateIntent factory);

    /**
     * FilterIntentFactory resolves to TextSearchResultActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    FilterIntentFactory textSearchResultRoute(@NotNull TextSearchResultActivity.CreateIntent factory);

    /**
     * NotificationIntents resolves to CommunityPopularActivity.PopularIntentFactory.
     * NotificationIntentFactory is a separate key, bound at syroRexWriteRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    NotificationIntents communityPopularRoute(@NotNull CommunityPopularActivity.PopularIntentFactory factory);

    /**
     * SettingIntentFactory resolves to SettingActivity.CreateIntent. SettingsIntentFactory and
     * SettingsIntents are different keys, bound at ingredientDictionaryRoute and
     * orderCatalogRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SettingIntentFactory settingRoute(@NotNull SettingActivity.CreateIntent factory);

    /**
     * SettingsIntents resolves to OrderCatalogActivity.OrderCatalogIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SettingsIntents orderCatalogRoute(@NotNull OrderCatalogActivity.OrderCatalogIntentFactory factory);

    /**
     * ProductDetailIntentFactory resolves to ApplyEventActivity.CreateIntent.
     * ProductDetailActivity's factory serves ProductDetailActivityIntentFactory, and
     * ProductDetailIntents goes to reviewDetailRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductDetailIntentFactory applyEventRoute(@NotNull ApplyEventActivity.CreateIntent factory);

    /**
     * FoodCompareActivity.ProductCompareIntentFactory has the same simple name as
     * IngredientIntentFactory.ProductCompareIntentFactory, which ingredientAltRoute takes. They
     * are different types and return different interfaces: FoodCompareIntentFactory here,
     * CompareIntentFactory there.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    FoodCompareIntentFactory foodCompareRoute(@NotNull FoodCompareActivity.ProductCompareIntentFactory factory);

    /**
     * CreateTeamPurchaseIntent resolves to TeamPurchaseActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CreateTeamPurchaseIntent teamPurchaseRoute(@NotNull TeamPurchaseActivity.IntentFactory factory);

    /**
     * SearchKeywordIntents is served by the review image previewer factory.
     * SearchKeywordIntentFactory is a separate key, bound at searchEntranceRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SearchKeywordIntents reviewImagePreviewerRoute(@NotNull ReviewImagePreviewerActivity.ReviewImagePreviewerIntentFactory factory);

    /**
     * NotificationIntentFactory resolves to SyroRexWriteActivity.IntentFactory. Do not mix it up
     * with EventSyroRexWriteActivity.IntentFactory at eventSyroRexWriteRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    NotificationIntentFactory syroRexWriteRoute(@NotNull SyroRexWriteActivity.IntentFactory factory);

    /**
     * OrderIntentFactory is served by the send-reset-password-email factory.
     * ResetPasswordActivity's factory is bound to TermsIntentFactory instead.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    OrderIntentFactory sendResetPasswordEmailRoute(@NotNull SendResetPasswordEmailActivity.SendResetPasswordEmailIntentFactory factory);

    /**
     * InternalRequestIntentFactory resolves to InternalRequestActivity.CreateIntent, from the link
     * package.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    InternalRequestIntentFactory internalRequestRoute(@NotNull InternalRequestActivity.CreateIntent factory);

    /**
     * ImageViewerIntents resolves to LorleZoContentActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ImageViewerIntents lorleZoContentRoute(@NotNull LorleZoContentActivity.CreateIntent factory);

    /**
     * ProductDetailIntents resolves to ReviewDetailActivity.CreateIntent, which is imported from
     * the review package root, not review.view.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductDetailIntents reviewDetailRoute(@NotNull ReviewDetailActivity.CreateIntent factory);

    /**
     * EditorIntents resolves to LorleZoEditorDetailActivity.EditorIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    EditorIntents lorleZoEditorDetailRoute(@NotNull LorleZoEditorDetailActivity.EditorIntentFactory factory);

    /**
     * SearchKeywordIntentFactory resolves to SearchEntranceActivity.SearchEntranceIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SearchKeywordIntentFactory searchEntranceRoute(@NotNull SearchEntranceActivity.SearchEntranceIntentFactory factory);

    /**
     * MyPageIntentFactory resolves to AccountSettingActivity.LaunchIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    MyPageIntentFactory accountSettingRoute(@NotNull AccountSettingActivity.LaunchIntentFactory factory);

    /**
     * ExpertIntentFactory resolves to FreeWriteDetailActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ExpertIntentFactory freeWriteDetailRoute(@NotNull FreeWriteDetailActivity.IntentFactory factory);

    /**
     * IngredientSearchResultIntentFactory resolves to
     * IngredientSearchResultActivity.IntentFactory, from the ingredient_search view package.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    IngredientSearchResultIntentFactory ingredientSearchResultRoute(@NotNull IngredientSearchResultActivity.IntentFactory factory);

    /**
     * CustomerServiceIntents resolves to ZalvoVikActivity.ZalvoVikIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CustomerServiceIntents zalvoVikRoute(@NotNull ZalvoVikActivity.ZalvoVikIntentFactory factory);

    /**
     * SyroRexIntentFactory resolves to PigmentImageGalleryActivity.IntentFactoryImpl, from the
     * productdetail pigment view package.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SyroRexIntentFactory pigmentImageGalleryRoute(@NotNull PigmentImageGalleryActivity.IntentFactoryImpl factory);

    /**
     * SettingsIntentFactory resolves to IngredientDictionaryActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SettingsIntentFactory ingredientDictionaryRoute(@NotNull IngredientDictionaryActivity.IntentBuilder factory);

    /**
     * ShelfIntentFactory resolves to BrandSearchProductActivity.BrandSearchProductIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ShelfIntentFactory brandSearchProductRoute(@NotNull BrandSearchProductActivity.BrandSearchProductIntentFactory factory);

    /**
     * PriceIntentFactory resolves to RankingActivity.RankingIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    PriceIntentFactory rankingRoute(@NotNull RankingActivity.RankingIntentFactory factory);

    /**
     * TermsIntentFactory resolves to ResetPasswordActivity.ResetPasswordIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    TermsIntentFactory resetPasswordRoute(@NotNull ResetPasswordActivity.ResetPasswordIntentFactory factory);

    /**
     * KeywordIntentFactory resolves to SettleActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    KeywordIntentFactory settleRoute(@NotNull SettleActivity.IntentBuilder factory);

    /**
     * The return type is the imported app.navigation.EventIntentFactory, served by
     * AdEventContentActivity.AdEventIntentCreator. EventContentActivity.EventIntentFactory shares
     * that simple name and backs SearchIntentFactory instead.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    EventIntentFactory adEventContentRoute(@NotNull AdEventContentActivity.AdEventIntentCreator factory);

    /**
     * ShareLinkIntentFactory resolves to
     * IngredientFolderDetailActivity.IngredientFolderDetailIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ShareLinkIntentFactory ingredientFolderDetailRoute(@NotNull IngredientFolderDetailActivity.IngredientFolderDetailIntentFactory factory);

    /**
     * CategoryIntentFactory resolves to AfterCompleteSignUpActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CategoryIntentFactory afterCompleteSignUpRoute(@NotNull AfterCompleteSignUpActivity.IntentFactory factory);

    /**
     * The imported app.navigation.CartIntentFactory is served by
     * DevToolActivity.DevToolIntentFactory. This binding sits in the same component as the others,
     * so any class that injects CartIntentFactory can resolve it.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CartIntentFactory devToolRoute(@NotNull DevToolActivity.DevToolIntentFactory factory);

    /**
     * WebIntentFactory resolves to EntranceActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    WebIntentFactory entranceRoute(@NotNull EntranceActivity.CreateIntent factory);

    /**
     * WelcomeIntentFactory resolves to MyNewsActivity.MyNewsIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    WelcomeIntentFactory myNewsRoute(@NotNull MyNewsActivity.MyNewsIntentFactory factory);

    /**
     * BrandNotificationIntentFactory resolves to BrandNotificationMessageActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    BrandNotificationIntentFactory brandNotificationMessageRoute(@NotNull BrandNotificationMessageActivity.IntentBuilder factory);

    /**
     * ExternalIntentFactory resolves to MakeupGiveawayActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ExternalIntentFactory makeupGiveawayRoute(@NotNull MakeupGiveawayActivity.IntentBuilder factory);

    /**
     * FreeTrialIntentFactory resolves to FreeTrialActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    FreeTrialIntentFactory freeTrialRoute(@NotNull FreeTrialActivity.CreateIntent factory);

    /**
     * The unqualified return type resolves to the imported app.navigation.DeepLinkIntentFactory.
     * The qualified parameter is LandingActivity's nested class of the same simple name, so both
     * types share a name but are different.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    DeepLinkIntentFactory landingRoute(@NotNull LandingActivity.DeepLinkIntentFactory factory);

    /**
     * ReviewIntentFactory resolves to TorroVexActivity.IntentCreator.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReviewIntentFactory torroVexRoute(@NotNull TorroVexActivity.IntentCreator factory);

    /**
     * The imported app.navigation.ShareIntentFactory is served by CuratorWebActivity.Navigator.
     * DealEventActivity.ShareIntentFactory is a separate nested type, bound to
     * ShoppingPromotionIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ShareIntentFactory curatorWebRoute(@NotNull CuratorWebActivity.Navigator factory);

    /**
     * ReviewWriteIntents resolves to ReviewPhotoGallerySlideActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReviewWriteIntents reviewPhotoGallerySlideRoute(@NotNull ReviewPhotoGallerySlideActivity.CreateIntent factory);

    /**
     * ReviewImageIntentFactory resolves to SmartGalleryActivity.SmartGalleryIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReviewImageIntentFactory smartGalleryRoute(@NotNull SmartGalleryActivity.SmartGalleryIntentFactory factory);

    /**
     * ScrapIntentFactory resolves to AwardDetailActivity.CreateIntent. ScrapActivity's own builder
     * backs CouponIntentFactory at scrapRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ScrapIntentFactory awardDetailRoute(@NotNull AwardDetailActivity.CreateIntent factory);

    /**
     * BenefitEventIntentFactory resolves to BenefitEventActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    BenefitEventIntentFactory benefitEventRoute(@NotNull BenefitEventActivity.CreateIntent factory);

    /**
     * AwardProductListIntentFactory resolves to AwardProductListActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    AwardProductListIntentFactory awardProductListRoute(@NotNull AwardProductListActivity.CreateIntent factory);

    /**
     * ProductCategoryIntentFactory resolves to RecommendationHerbActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductCategoryIntentFactory recommendationHerbRoute(@NotNull RecommendationHerbActivity.IntentFactory factory);

    /**
     * ShoppingPromotionIntentFactory resolves to DealEventActivity.ShareIntentFactory, which is
     * nested and not the imported ShareIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ShoppingPromotionIntentFactory dealEventRoute(@NotNull DealEventActivity.ShareIntentFactory factory);

    /**
     * GuideIntentFactory resolves to UserOptionSelectActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    GuideIntentFactory userOptionSelectRoute(@NotNull UserOptionSelectActivity.IntentBuilder factory);

    /**
     * AwardBefore2023IntentFactory resolves to AwardBefore2023Activity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    AwardBefore2023IntentFactory awardBefore2023Route(@NotNull AwardBefore2023Activity.IntentFactory factory);

    /**
     * PigmentImageGalleryIntentFactory is nested in PigmentImageSlideGalleryActivity, not in
     * PigmentImageGalleryActivity. That other screen's IntentFactoryImpl backs
     * SyroRexIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    PigmentIntentFactory pigmentImageSlideGalleryRoute(@NotNull PigmentImageSlideGalleryActivity.PigmentImageGalleryIntentFactory factory);

    /**
     * AskListActivityIntentFactory resolves to AskListActivity.AskListIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    AskListActivityIntentFactory askListRoute(@NotNull AskListActivity.AskListIntentFactory factory);

    /**
     * ProductHistoryActivity.HistoryIntentFactory is a nested type, distinct from the imported
     * app.navigation.HistoryIntentFactory bound at myItemPickRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductHistoryIntentFactory productHistoryRoute(@NotNull ProductHistoryActivity.HistoryIntentFactory factory);

    /**
     * FavoriteBrandActivity.BrandIntentFactory backs CreateFavoriteBrandIntent.
     * BrandActivity.BrandIntentFactory and app.navigation.BrandIntentFactory are two further,
     * separate types.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CreateFavoriteBrandIntent favoriteBrandRoute(@NotNull FavoriteBrandActivity.BrandIntentFactory factory);

    /**
     * EventSyroRexIntentFactory resolves to EventSyroRexActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    EventSyroRexIntentFactory eventSyroRexRoute(@NotNull EventSyroRexActivity.IntentBuilder factory);

    /**
     * AlvoTorActivity.SearchIntentFactory is a different type from
     * app.navigation.SearchIntentFactory, which eventContentRoute returns. The outer-class
     * qualifier is what keeps the imported interface from being picked.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    AlvoTorIntents alvoTorRoute(@NotNull AlvoTorActivity.SearchIntentFactory factory);

    /**
     * ReviewListIntents resolves to ReviewPhotoGalleryActivity.IntentFactory.
     * ReviewListIntentFactory is a separate key, bound at totalEventWebRoute.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReviewListIntents reviewPhotoGalleryRoute(@NotNull ReviewPhotoGalleryActivity.IntentFactory factory);

    /**
     * The factory's owner is the event screens' EventIntents, not a class named for the route. Look it up
     * by parameter type rather than by the method name.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProfileIntentFactory eventViewRoute(@NotNull kr.co.dralero.valrazo.presentation.event.view.EventIntents.EventApplyCompleteIntentFactory factory);

    /**
     * CreateSampleGoodsRequestIntent resolves to SampleGoodsRequestActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CreateSampleGoodsRequestIntent sampleGoodsRequestRoute(@NotNull SampleGoodsRequestActivity.IntentFactory factory);

    /**
     * ProductDetailActivityIntentFactory resolves to ProductDetailActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductDetailActivityIntentFactory productDetailRoute(@NotNull ProductDetailActivity.IntentFactory factory);

    /**
     * ProductRequestHistoryActivityIntentFactory resolves to the nested
     * ProductRequestHistoryIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductRequestHistoryActivityIntentFactory productRequestHistoryRoute(@NotNull ProductRequestHistoryActivity.ProductRequestHistoryIntentFactory factory);

    /**
     * PointIntents resolves to FunctionalMaterialListActivity.IntentFactory. PointListActivity's
     * creator backs BrandIntentFactory instead.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    PointIntents functionalMaterialListRoute(@NotNull FunctionalMaterialListActivity.IntentFactory factory);

    /**
     * EventTermsActivityIntentFactory resolves to EventTermsActivity.EventTermsIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    EventTermsActivityIntentFactory eventTermsRoute(@NotNull EventTermsActivity.EventTermsIntentFactory factory);

    /**
     * The imported app.navigation.BrandIntentFactory is served by
     * PointListActivity.PointListIntentCreator.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    BrandIntentFactory pointListRoute(@NotNull PointListActivity.PointListIntentCreator factory);

    /**
     * CouponIntents resolves to WithdrawalDefenseActivity.CreateIntent.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CouponIntents withdrawalDefenseRoute(@NotNull WithdrawalDefenseActivity.CreateIntent factory);

    /**
     * The imported app.navigation.HistoryIntentFactory resolves to
     * MyItemPickActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    HistoryIntentFactory myItemPickRoute(@NotNull MyItemPickActivity.IntentFactory factory);

    /**
     * The unqualified EventIntents is the imported app.navigation interface. The event view
     * package has its own EventIntents, which is named only by its full path at eventViewRoute, so
     * the two never collide.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    EventIntents conditionCheckWebRoute(@NotNull ConditionCheckWebActivity.ConditionCheckIntentFactory factory);

    /**
     * The imported app.navigation.ProductReviewIntentFactory resolves to
     * SyroRexDetailActivity.SyroRexDetailIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductReviewIntentFactory syroRexDetailRoute(@NotNull SyroRexDetailActivity.SyroRexDetailIntentFactory factory);

    /**
     * CouponIntentFactory resolves to ScrapActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CouponIntentFactory scrapRoute(@NotNull ScrapActivity.IntentBuilder factory);

    /**
     * ReviewListIntentFactory resolves to TotalEventWebActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReviewListIntentFactory totalEventWebRoute(@NotNull TotalEventWebActivity.IntentBuilder factory);

    /**
     * StoreIntents resolves to OtherUserReviewActivity.OtherUserReviewIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    StoreIntents otherUserReviewRoute(@NotNull OtherUserReviewActivity.OtherUserReviewIntentFactory factory);

    /**
     * The return type is the imported app.navigation.CompareIntentFactory. IngredientIntentFactory
     * is the class imported from the ingredient view package, so its nested
     * ProductCompareIntentFactory lives there.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CompareIntentFactory ingredientAltRoute(@NotNull IngredientIntentFactory.ProductCompareIntentFactory factory);

    /**
     * This is the second key served by ReviewWriteActivity.CreateIntent, after SearchResultIntents
     * at reviewWriteRoute. The class must keep implementing both interfaces, or both bindings stop
     * compiling.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ShareIntents reviewWriteAltRoute(@NotNull ReviewWriteActivity.CreateIntent factory);

    /**
     * ColorIntentFactory resolves to BrandActivity.BrandIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ColorIntentFactory brandRoute(@NotNull BrandActivity.BrandIntentFactory factory);

    /**
     * AuthenticationWebIntentFactory resolves to AuthenticationWebActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    AuthenticationWebIntentFactory authenticationWebRoute(@NotNull AuthenticationWebActivity.IntentFactory factory);

    /**
     * SurveyIntentFactory resolves to SubscribingEditorActivity.IntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SurveyIntentFactory subscribingEditorRoute(@NotNull SubscribingEditorActivity.IntentFactory factory);

    /**
     * FavoriteIngredientIntentFactory resolves to FavoriteFolderIntentFactory, the second nested
     * factory of IngredientIntentFactory used in this module.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    FavoriteIngredientIntentFactory ingredientRoute(@NotNull IngredientIntentFactory.FavoriteFolderIntentFactory factory);

    /**
     * CreateDeliveryAddressEditIntent resolves to
     * DeliveryAddressEditActivity.DeliveryAddressEditIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CreateDeliveryAddressEditIntent deliveryAddressEditRoute(@NotNull DeliveryAddressEditActivity.DeliveryAddressEditIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    MainTabIntentFactory mainRoute(@NotNull MainActivity.CreateIntent factory);

    /**
     * StarterMissionHomeWebIntentFactory resolves to StarterMissionHomeWebActivity.IntentBuilder.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    StarterMissionHomeWebIntentFactory starterMissionHomeWebRoute(@NotNull StarterMissionHomeWebActivity.IntentBuilder factory);

    /**
     * EventApplyHistoryIntentFactory resolves to EventApplyHistoryActivity.IntentFactory.
     * EventApplyCompleteIntentFactory from the event EventIntents is a different factory, bound to
     * ProfileIntentFactory.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    EventApplyHistoryIntentFactory eventApplyHistoryRoute(@NotNull EventApplyHistoryActivity.IntentFactory factory);
}
