package app.di;

import kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardBannerContentActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteUseRulesActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity;
import kr.co.dralero.valrazo.presentation.event.view.ProductStoryActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientIntentFactory;
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.CreateProductCompareIntentImpl;
import kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewImagePreviewerActivity;
import kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity;
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.AskListActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CartActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.TeamPurchaseActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity;

import app.navigation.BrandIntentFactory;
import app.navigation.CartIntentFactory;
import app.navigation.CompareIntentFactory;
import app.navigation.CompareLinkIntentFactory;
import app.navigation.CreateTeamPurchaseIntent;
import app.navigation.DateIntentFactory;
import app.navigation.DownloadIntents;
import app.navigation.EventDetailIntentFactory;
import app.navigation.HomeIntents;
import app.navigation.IngredientListIntentFactory;
import app.navigation.KeywordIntentFactory;
import app.navigation.LoginIntentFactory;
import app.navigation.LoginIntentFactory2;
import app.navigation.MyPageIntentFactory;
import app.navigation.MyPageIntents;
import app.navigation.NoticeIntentFactory;
import app.navigation.OrderIntentFactory;
import app.navigation.PageIntentFactory;
import app.navigation.ProductIntentFactory;
import app.navigation.ProfileIntentFactory2;
import app.navigation.ReviewIntentFactory2;
import app.navigation.SearchIntentFactory2;
import app.navigation.SearchKeywordIntents;
import app.navigation.SettingsIntentFactory;
import app.navigation.SettingsIntents;
import app.navigation.SplashIntentFactory;
import app.navigation.SurveyIntentFactory;
import app.navigation.TagIntentFactory;
import app.navigation.WebIntentFactory2;
import app.navigation.WebPageIntents;

import org.jetbrains.annotations.NotNull;

// Binds each screen's intent-factory implementation to the interface it provides.
@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ActivityRouter {

    /**
     * Unlike most routes, the factory here is a top-level class, CreateProductCompareIntentImpl,
     * rather than one nested in a screen. Its owner cannot be found from an activity name.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CompareLinkIntentFactory innerBeautyCompareRoute(@NotNull CreateProductCompareIntentImpl factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SplashIntentFactory cartRoute(@NotNull CartActivity.CartIntentFactory factory);

    /**
     * The returned ProductIntentFactory is the app.navigation interface, not the class nested in
     * FavoriteProductActivity that favoriteProductRoute takes.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProductIntentFactory sampleGoodsReviewWriteRoute(@NotNull SampleGoodsReviewWriteActivity.IntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    DownloadIntents couponBoxRoute(@NotNull CouponBoxActivity.CouponBoxIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    IngredientListIntentFactory awardBannerContentRoute(@NotNull AwardBannerContentActivity.IntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    LoginIntentFactory dicContentEwgRoute(@NotNull DICContentEWGActivity.EwgIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    PageIntentFactory valraZoSimpleWebRoute(@NotNull ValraZoSimpleWebActivity.CreateIntent factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    EventDetailIntentFactory postcodeSearchRoute(@NotNull PostcodeSearchActivity.IntentBuilder factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    WebPageIntents orderViewRoute(@NotNull OrderViewActivity.OrderViewIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    MyPageIntents voteWriteRoute(@NotNull VoteWriteActivity.VoteWriteIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    WebIntentFactory2 loginEmailRoute(@NotNull LoginEmailActivity.CreateIntent factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    NoticeIntentFactory voteDetailRoute(@NotNull VoteDetailActivity.VoteDetailIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    TagIntentFactory productStoryRoute(@NotNull ProductStoryActivity.ProductStoryIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    DateIntentFactory adSurveyCompleteRoute(@NotNull AdSurveyCompleteActivity.IntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    HomeIntents voteUseRulesRoute(@NotNull VoteUseRulesActivity.IntentBuilder factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SettingsIntents orderCatalogRoute(@NotNull OrderCatalogActivity.OrderCatalogIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CreateTeamPurchaseIntent teamPurchaseRoute(@NotNull TeamPurchaseActivity.IntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SearchKeywordIntents reviewImagePreviewerRoute(@NotNull ReviewImagePreviewerActivity.ReviewImagePreviewerIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    OrderIntentFactory sendResetPasswordEmailRoute(@NotNull SendResetPasswordEmailActivity.SendResetPasswordEmailIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    MyPageIntentFactory accountSettingRoute(@NotNull AccountSettingActivity.LaunchIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SearchIntentFactory2 ingredientSearchResultRoute(@NotNull IngredientSearchResultActivity.IntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SettingsIntentFactory ingredientDictionaryRoute(@NotNull IngredientDictionaryActivity.IntentBuilder factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    KeywordIntentFactory settleRoute(@NotNull SettleActivity.IntentBuilder factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ReviewIntentFactory2 askListRoute(@NotNull AskListActivity.AskListIntentFactory factory);

    /**
     * The returned BrandIntentFactory is the app.navigation interface. The classes of the same
     * name nested in BrandActivity and FavoriteBrandActivity are bound elsewhere.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    BrandIntentFactory pointListRoute(@NotNull PointListActivity.PointListIntentCreator factory);

    /**
     * IngredientIntentFactory is an outer class that holds two factories.
     * ProductCompareIntentFactory is taken here, and FavoriteFolderIntentFactory is taken by
     * ingredientRoute. The returned CompareIntentFactory is the imported app.navigation interface,
     * not the class nested in ProductCompareDetailActivity.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    CompareIntentFactory ingredientAltRoute(@NotNull IngredientIntentFactory.ProductCompareIntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    LoginIntentFactory2 authenticationWebRoute(@NotNull AuthenticationWebActivity.IntentFactory factory);

    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    SurveyIntentFactory subscribingEditorRoute(@NotNull SubscribingEditorActivity.IntentFactory factory);

    /**
     * FavoriteFolderIntentFactory is the second factory nested in IngredientIntentFactory;
     * ingredientAltRoute takes the other one. Each is exposed as a different interface.
     */
    @dagger.Binds
    @javax.inject.Singleton
    @NotNull
    ProfileIntentFactory2 ingredientRoute(@NotNull IngredientIntentFactory.FavoriteFolderIntentFactory factory);
}
