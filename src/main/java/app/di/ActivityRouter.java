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
import kr.co.dralero.valrazo.presentation.event.view.EventApplyCompleteScreen;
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
import app.navigation.ArticleIntentFactory2;
import app.navigation.BenefitEventIntentFactory;
import app.navigation.BrandIntentFactory;
import app.navigation.BrandIntentFactory2;
import app.navigation.BrandNotificationIntentFactory;
import app.navigation.BundleIntentFactory;
import app.navigation.CartIntentFactory;
import app.navigation.CartIntentFactory2;
import app.navigation.CartIntents;
import app.navigation.AlvoTorIntents;
import app.navigation.CategoryIntentFactory;
import app.navigation.ChallengeIntentFactory;
import app.navigation.ChatIntentFactory;
import app.navigation.ColorIntentFactory;
import app.navigation.CompareIntentFactory;
import app.navigation.CompareIntentFactory2;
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
import app.navigation.EventDetailIntentFactory2;
import app.navigation.EventIntentFactory;
import app.navigation.EventIntentFactory2;
import app.navigation.EventIntents;
import app.navigation.ExpertIntentFactory;
import app.navigation.ExternalIntentFactory;
import app.navigation.FaqIntentFactory;
import app.navigation.FilterIntentFactory;
import app.navigation.FreeTrialIntentFactory;
import app.navigation.GuideIntentFactory;
import app.navigation.HistoryIntentFactory;
import app.navigation.HomeIntentFactory;
import app.navigation.HomeIntentFactory2;
import app.navigation.HomeIntents;
import app.navigation.ImageViewerIntents;
import app.navigation.IngredientListIntentFactory;
import app.navigation.KeywordIntentFactory;
import app.navigation.KeywordIntentFactory2;
import app.navigation.LoginIntentFactory;
import app.navigation.LoginIntentFactory2;
import app.navigation.LoginIntents;
import app.navigation.MainTabIntentFactory;
import app.navigation.MyPageIntentFactory;
import app.navigation.MyPageIntentFactory2;
import app.navigation.MyPageIntents;
import app.navigation.MyWrittenReviewIntent;
import app.navigation.NoticeIntentFactory;
import app.navigation.NotificationIntentFactory;
import app.navigation.NotificationIntentFactory2;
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
import app.navigation.ProductListIntentFactory2;
import app.navigation.ProductReviewIntentFactory;
import app.navigation.ProductSearchIntents;
import app.navigation.ProfileIntentFactory;
import app.navigation.ProfileIntentFactory2;
import app.navigation.ProfileSetupIntents;
import app.navigation.TallaRiaIntentFactory;
import app.navigation.ReportIntentFactory;
import app.navigation.ReportIntentFactory2;
import app.navigation.ReviewDetailIntentFactory;
import app.navigation.ReviewImageIntentFactory;
import app.navigation.ReviewIntentFactory;
import app.navigation.ReviewIntentFactory2;
import app.navigation.ReviewListIntentFactory;
import app.navigation.ReviewListIntents;
import app.navigation.ReviewWriteIntentFactory;
import app.navigation.ReviewWriteIntentFactory2;
import app.navigation.ReviewWriteIntents;
import app.navigation.ScrapIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.SearchIntentFactory2;
import app.navigation.SearchKeywordIntentFactory;
import app.navigation.SearchKeywordIntents;
import app.navigation.SearchResultIntents;
import app.navigation.SettingIntentFactory;
import app.navigation.SettingsIntentFactory;
import app.navigation.SettingsIntentFactory2;
import app.navigation.SettingsIntents;
import app.navigation.ShareIntentFactory;
import app.navigation.ShareIntentFactory2;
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
import app.navigation.WebIntentFactory2;
import app.navigation.WebPageIntents;
import app.navigation.WebViewIntents;
import app.navigation.WelcomeIntentFactory;

import org.jetbrains.annotations.NotNull;

// Binds each screen's intent-factory implementation to the interface it provides.
@fi.h_2
@hi.e_2(wi.a_2.class)
public interface ActivityRouter {

    @fi.a_2
    @rn.f_2
    @NotNull
    CompareListIntentFactory productCompareDetailRoute(@NotNull ProductCompareDetailActivity.CompareIntentFactory factory);

    /**
     * SignInFaqIntentFactoryImpl is the class nested in OldUserModifyActivity. It is not the
     * factory of SignInFAQActivity, which signInFaqRoute takes separately and returns as
     * HomeIntentFactory2.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ProfileSetupIntents oldUserModifyRoute(@NotNull OldUserModifyActivity.SignInFaqIntentFactoryImpl factory);

    /**
     * Unlike most routes, the factory here is a top-level class, CreateProductCompareIntentImpl,
     * rather than one nested in a screen. Its owner cannot be found from an activity name.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    CompareLinkIntentFactory innerBeautyCompareRoute(@NotNull CreateProductCompareIntentImpl factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    BundleIntentFactory launchRoute(@NotNull LaunchActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SplashIntentFactory cartRoute(@NotNull CartActivity.CartIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReportIntentFactory searchSuggestionsRoute(@NotNull SearchSuggestionsActivity.IntentFactory factory);

    /**
     * SignInFAQActivity.IntentFactory is distinct from
     * OldUserModifyActivity.SignInFaqIntentFactoryImpl, which oldUserModifyRoute takes.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    HomeIntentFactory2 signInFaqRoute(@NotNull SignInFAQActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CartIntents freeWritePostRoute(@NotNull FreeWritePostActivity.FreeWriteIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    TextIntentFactory ingredientInfoWebRoute(@NotNull IngredientInfoWebActivity.IngredientInfoIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ShareIntentFactory2 productReviewRoute(@NotNull ProductReviewActivity.ProductReviewIntentFactory factory);

    /**
     * The returned ProductIntentFactory is the app.navigation interface, not the class nested in
     * FavoriteProductActivity that favoriteProductRoute takes.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ProductIntentFactory sampleGoodsReviewWriteRoute(@NotNull SampleGoodsReviewWriteActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ArticleIntentFactory adEventWinnerRoute(@NotNull AdEventWinnerActivity.AdEventIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    DownloadIntents couponBoxRoute(@NotNull CouponBoxActivity.CouponBoxIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ChallengeIntentFactory questionRoute(@NotNull QuestionActivity.QuestionIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    IngredientListIntentFactory awardBannerContentRoute(@NotNull AwardBannerContentActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    LoginIntents compatibilityResultRoute(@NotNull CompatibilityResultActivity.CompatibilityResultIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    HomeIntentFactory withdrawalReasonRoute(@NotNull WithdrawalReasonActivity.ActivityIntentFactory factory);

    /**
     * EventContentActivity supplies two factories. CreateIntent is taken here and returned as
     * ReviewWriteIntentFactory. EventIntentFactory is taken by eventContentRoute and returned as
     * SearchIntentFactory.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewWriteIntentFactory eventContentAltRoute(@NotNull EventContentActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    OnboardingIntentFactory eventWebRoute(@NotNull EventWebActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    AccountIntentFactory eventSyroRexWriteRoute(@NotNull EventSyroRexWriteActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    TallaRiaIntentFactory productTallaRiaRoute(@NotNull ProductTallaRiaActivity.ProductTallaRiaIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    LoginIntentFactory dicContentEwgRoute(@NotNull DICContentEWGActivity.EwgIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ProductListIntentFactory ingredientDetailRoute(@NotNull IngredientDetailActivity.IntentFactory factory);

    /**
     * FavoriteProductActivity.ProductIntentFactory differs from
     * app.navigation.ProductIntentFactory, which sampleGoodsReviewWriteRoute returns. The
     * unqualified name in this file means the imported interface.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    FaqIntentFactory favoriteProductRoute(@NotNull FavoriteProductActivity.ProductIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    PageIntentFactory valraZoSimpleWebRoute(@NotNull ValraZoSimpleWebActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    EventDetailIntentFactory postcodeSearchRoute(@NotNull PostcodeSearchActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    PhotoIntentFactory todayBenefitsRoute(@NotNull TodayBenefitsActivity.TodayBenefitsIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    WebPageIntents orderViewRoute(@NotNull OrderViewActivity.OrderViewIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewDetailIntentFactory adSurveyRoute(@NotNull AdSurveyActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    MyPageIntentFactory2 faqRoute(@NotNull FAQActivity.FaqIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    MyPageIntents voteWriteRoute(@NotNull VoteWriteActivity.VoteWriteIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    WebIntentFactory2 loginEmailRoute(@NotNull LoginEmailActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ProductSearchIntents conceptPlanningWebRoute(@NotNull ConceptPlanningWebActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    PolicyIntentFactory productRequestRoute(@NotNull ProductRequestActivity.ProductRequestIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    EventDetailIntentFactory2 communityMyListRoute(@NotNull CommunityMyListActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    AddressIntentFactory modifyUserInformationRoute(@NotNull ModifyUserInformationActivity.ModifyUserInformationIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    MyWrittenReviewIntent myWrittenReviewRoute(@NotNull MyWrittenReviewActivity.MyWrittenReviewIntentCreator factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ChatIntentFactory shoppingRoute(@NotNull ShoppingActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReportIntentFactory2 signUpRoute(@NotNull SignUpActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SkinTypeIntentFactory followingRoute(@NotNull FollowingActivity.FollowingIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CreateLorleZoIntent lorleZoRoute(@NotNull LorleZoActivity.CreateIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    OnboardingIntents wishListRoute(@NotNull WishListActivity.WishListIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    NoticeIntentFactory voteDetailRoute(@NotNull VoteDetailActivity.VoteDetailIntentFactory factory);

    /**
     * ReviewWriteActivity.CreateIntent is also passed to reviewWriteAltRoute. That one class
     * therefore backs both SearchResultIntents and ShareIntents, and any change to its methods
     * reaches callers of both interfaces.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    SearchResultIntents reviewWriteRoute(@NotNull ReviewWriteActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    TagIntentFactory productStoryRoute(@NotNull ProductStoryActivity.ProductStoryIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    DateIntentFactory adSurveyCompleteRoute(@NotNull AdSurveyCompleteActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ProductFilterIntents communityBoardListRoute(@NotNull CommunityBoardListActivity.CreateIntent factory);

    /**
     * This is the second factory from EventContentActivity; eventContentAltRoute takes
     * CreateIntent from the same screen. SearchIntentFactory here is the app.navigation interface,
     * not AlvoTorActivity.SearchIntentFactory.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    SearchIntentFactory eventContentRoute(@NotNull EventContentActivity.EventIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    HomeIntents voteUseRulesRoute(@NotNull VoteUseRulesActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    WebViewIntents withdrawalNoticeRoute(@NotNull WithdrawalNoticeActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    FilterIntentFactory textSearchResultRoute(@NotNull TextSearchResultActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    NotificationIntents communityPopularRoute(@NotNull CommunityPopularActivity.PopularIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SettingIntentFactory settingRoute(@NotNull SettingActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SettingsIntents orderCatalogRoute(@NotNull OrderCatalogActivity.OrderCatalogIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ProductDetailIntentFactory applyEventRoute(@NotNull ApplyEventActivity.CreateIntent factory);

    /**
     * FoodCompareActivity.ProductCompareIntentFactory has the same simple name as
     * IngredientIntentFactory.ProductCompareIntentFactory, which ingredientAltRoute takes. They
     * are different types and return different interfaces: CompareIntentFactory2 here,
     * CompareIntentFactory there.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    CompareIntentFactory2 foodCompareRoute(@NotNull FoodCompareActivity.ProductCompareIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CreateTeamPurchaseIntent teamPurchaseRoute(@NotNull TeamPurchaseActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SearchKeywordIntents reviewImagePreviewerRoute(@NotNull ReviewImagePreviewerActivity.ReviewImagePreviewerIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    NotificationIntentFactory syroRexWriteRoute(@NotNull SyroRexWriteActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    OrderIntentFactory sendResetPasswordEmailRoute(@NotNull SendResetPasswordEmailActivity.SendResetPasswordEmailIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    KeywordIntentFactory2 internalRequestRoute(@NotNull InternalRequestActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ImageViewerIntents lorleZoContentRoute(@NotNull LorleZoContentActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ProductDetailIntents reviewDetailRoute(@NotNull ReviewDetailActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    EditorIntents lorleZoEditorDetailRoute(@NotNull LorleZoEditorDetailActivity.EditorIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SearchKeywordIntentFactory searchEntranceRoute(@NotNull SearchEntranceActivity.SearchEntranceIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    MyPageIntentFactory accountSettingRoute(@NotNull AccountSettingActivity.LaunchIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ExpertIntentFactory freeWriteDetailRoute(@NotNull FreeWriteDetailActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SearchIntentFactory2 ingredientSearchResultRoute(@NotNull IngredientSearchResultActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CustomerServiceIntents zalvoVikRoute(@NotNull ZalvoVikActivity.ZalvoVikIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SyroRexIntentFactory pigmentImageGalleryRoute(@NotNull PigmentImageGalleryActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SettingsIntentFactory ingredientDictionaryRoute(@NotNull IngredientDictionaryActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ShelfIntentFactory brandSearchProductRoute(@NotNull BrandSearchProductActivity.BrandSearchProductIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    PriceIntentFactory rankingRoute(@NotNull RankingActivity.RankingIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    TermsIntentFactory resetPasswordRoute(@NotNull ResetPasswordActivity.ResetPasswordIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    KeywordIntentFactory settleRoute(@NotNull SettleActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    EventIntentFactory adEventContentRoute(@NotNull AdEventContentActivity.AdEventIntentCreator factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ShareLinkIntentFactory ingredientFolderDetailRoute(@NotNull IngredientFolderDetailActivity.IngredientFolderDetailIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CategoryIntentFactory afterCompleteSignUpRoute(@NotNull AfterCompleteSignUpActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CartIntentFactory devToolRoute(@NotNull DevToolActivity.DevToolIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    WebIntentFactory entranceRoute(@NotNull EntranceActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    WelcomeIntentFactory myNewsRoute(@NotNull MyNewsActivity.MyNewsIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    BrandNotificationIntentFactory brandNotificationMessageRoute(@NotNull BrandNotificationMessageActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ExternalIntentFactory makeupGiveawayRoute(@NotNull MakeupGiveawayActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    FreeTrialIntentFactory freeTrialRoute(@NotNull FreeTrialActivity.CreateIntent factory);

    /**
     * LandingActivity.DeepLinkIntentFactory and the returned app.navigation.DeepLinkIntentFactory
     * share a simple name. The parameter stays qualified by LandingActivity, because the
     * unqualified name means the imported interface.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    DeepLinkIntentFactory landingRoute(@NotNull LandingActivity.DeepLinkIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewIntentFactory torroVexRoute(@NotNull TorroVexActivity.IntentCreator factory);

    /**
     * The returned ShareIntentFactory is the imported app.navigation interface, not the class
     * nested in DealEventActivity that dealEventRoute takes.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ShareIntentFactory curatorWebRoute(@NotNull CuratorWebActivity.CuratorWebIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewWriteIntents reviewPhotoGallerySlideRoute(@NotNull ReviewPhotoGallerySlideActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewImageIntentFactory smartGalleryRoute(@NotNull SmartGalleryActivity.SmartGalleryIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ScrapIntentFactory awardDetailRoute(@NotNull AwardDetailActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    BenefitEventIntentFactory benefitEventRoute(@NotNull BenefitEventActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ArticleIntentFactory2 awardProductListRoute(@NotNull AwardProductListActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ProductCategoryIntentFactory recommendationHerbRoute(@NotNull RecommendationHerbActivity.IntentFactory factory);

    /**
     * DealEventActivity.ShareIntentFactory is returned as ShoppingPromotionIntentFactory. It is
     * unrelated to the app.navigation ShareIntentFactory that curatorWebRoute returns.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ShoppingPromotionIntentFactory dealEventRoute(@NotNull DealEventActivity.ShareIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    GuideIntentFactory userOptionSelectRoute(@NotNull UserOptionSelectActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    EventIntentFactory2 awardBefore2023Route(@NotNull AwardBefore2023Activity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    PigmentIntentFactory pigmentImageSlideGalleryRoute(@NotNull PigmentImageSlideGalleryActivity.PigmentImageGalleryIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewIntentFactory2 askListRoute(@NotNull AskListActivity.AskListIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    BrandIntentFactory2 productHistoryRoute(@NotNull ProductHistoryActivity.HistoryIntentFactory factory);

    /**
     * FavoriteBrandActivity.BrandIntentFactory and BrandActivity.BrandIntentFactory, taken by
     * brandRoute, are separate types. Neither is app.navigation.BrandIntentFactory, which
     * pointListRoute returns.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    CreateFavoriteBrandIntent favoriteBrandRoute(@NotNull FavoriteBrandActivity.BrandIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CartIntentFactory2 eventSyroRexRoute(@NotNull EventSyroRexActivity.IntentBuilder factory);

    /**
     * AlvoTorActivity.SearchIntentFactory is a different type from
     * app.navigation.SearchIntentFactory, which eventContentRoute returns. The outer-class
     * qualifier is what keeps the imported interface from being picked.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    AlvoTorIntents alvoTorRoute(@NotNull AlvoTorActivity.SearchIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewListIntents reviewPhotoGalleryRoute(@NotNull ReviewPhotoGalleryActivity.IntentFactory factory);

    /**
     * The factory's owner is EventApplyCompleteScreen, not a class named for the route. Look it up
     * by parameter type rather than by the method name.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ProfileIntentFactory eventViewRoute(@NotNull EventApplyCompleteScreen.EventApplyCompleteIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CreateSampleGoodsRequestIntent sampleGoodsRequestRoute(@NotNull SampleGoodsRequestActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ProductListIntentFactory2 productDetailRoute(@NotNull ProductDetailActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SettingsIntentFactory2 productRequestHistoryRoute(@NotNull ProductRequestHistoryActivity.ProductRequestHistoryIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    PointIntents functionalMaterialListRoute(@NotNull FunctionalMaterialListActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewWriteIntentFactory2 eventTermsRoute(@NotNull EventTermsActivity.EventTermsIntentFactory factory);

    /**
     * The returned BrandIntentFactory is the app.navigation interface. The classes of the same
     * name nested in BrandActivity and FavoriteBrandActivity are bound elsewhere.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    BrandIntentFactory pointListRoute(@NotNull PointListActivity.PointListIntentCreator factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CouponIntents withdrawalDefenseRoute(@NotNull WithdrawalDefenseActivity.CreateIntent factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    HistoryIntentFactory myItemPickRoute(@NotNull MyItemPickActivity.IntentCreator factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    EventIntents conditionCheckWebRoute(@NotNull ConditionCheckWebActivity.ConditionCheckIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ProductReviewIntentFactory syroRexDetailRoute(@NotNull SyroRexDetailActivity.SyroRexDetailIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    CouponIntentFactory scrapRoute(@NotNull ScrapActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    ReviewListIntentFactory totalEventWebRoute(@NotNull TotalEventWebActivity.IntentBuilder factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    StoreIntents otherUserReviewRoute(@NotNull OtherUserReviewActivity.OtherUserReviewIntentFactory factory);

    /**
     * IngredientIntentFactory is an outer class that holds two factories.
     * ProductCompareIntentFactory is taken here, and FavoriteFolderIntentFactory is taken by
     * ingredientRoute. The returned CompareIntentFactory is the imported app.navigation interface,
     * not the class nested in ProductCompareDetailActivity.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    CompareIntentFactory ingredientAltRoute(@NotNull IngredientIntentFactory.ProductCompareIntentFactory factory);

    /**
     * This is the same ReviewWriteActivity.CreateIntent type that reviewWriteRoute takes. Here it
     * is exposed as ShareIntents instead of SearchResultIntents, so the class has to keep
     * satisfying both interfaces.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ShareIntents reviewWriteAltRoute(@NotNull ReviewWriteActivity.CreateIntent factory);

    /**
     * BrandActivity.BrandIntentFactory shares its simple name with the factory nested in
     * FavoriteBrandActivity and with the imported BrandIntentFactory interface. It is exposed only
     * as ColorIntentFactory.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ColorIntentFactory brandRoute(@NotNull BrandActivity.BrandIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    LoginIntentFactory2 authenticationWebRoute(@NotNull AuthenticationWebActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    SurveyIntentFactory subscribingEditorRoute(@NotNull SubscribingEditorActivity.IntentFactory factory);

    /**
     * FavoriteFolderIntentFactory is the second factory nested in IngredientIntentFactory;
     * ingredientAltRoute takes the other one. Each is exposed as a different interface.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    ProfileIntentFactory2 ingredientRoute(@NotNull IngredientIntentFactory.FavoriteFolderIntentFactory factory);

    /**
     * DeliveryAddressEditActivity.DeliveryAddressEditIntentFactory shares its simple name with the
     * factory nested in EventApplyHistoryActivity, which eventApplyHistoryRoute takes. The two are
     * separate types.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    CreateDeliveryAddressEditIntent deliveryAddressEditRoute(@NotNull DeliveryAddressEditActivity.DeliveryAddressEditIntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    MainTabIntentFactory mainRoute(@NotNull MainActivity.IntentFactory factory);

    @fi.a_2
    @rn.f_2
    @NotNull
    NotificationIntentFactory2 starterMissionHomeWebRoute(@NotNull StarterMissionHomeWebActivity.IntentBuilder factory);

    /**
     * EventApplyHistoryActivity.DeliveryAddressEditIntentFactory is a different type from
     * DeliveryAddressEditActivity.DeliveryAddressEditIntentFactory, which deliveryAddressEditRoute
     * takes. Only the outer-class qualifier tells them apart, so keep it when editing either
     * route.
     */
    @fi.a_2
    @rn.f_2
    @NotNull
    EventApplyHistoryIntentFactory eventApplyHistoryRoute(@NotNull EventApplyHistoryActivity.DeliveryAddressEditIntentFactory factory);
}
