package kr.co.dralero.valrazo.application;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import promotion.PromotionViewModelModules;

import kr.co.dralero.valrazo.presentation.award.view.AwardProductFragmentInjector;
import kr.co.dralero.valrazo.presentation.award.view.AwardHomeFragmentInjector;
import kr.co.dralero.valrazo.presentation.award.view.AwardWinnerFragmentInjector;
import kr.co.dralero.valrazo.presentation.award.view.AwardReviewFragmentInjector;
import kr.co.dralero.valrazo.presentation.award.view.AwardRankingFragmentInjector;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteEditActivityInjector;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivityInjector;
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWritePostViewModelModules;
import kr.co.dralero.valrazo.presentation.dealevent.view.DealEventFragmentInjector;
import kr.co.dralero.valrazo.presentation.event.view.FirstComeEventActivityInjector;
import kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsComponent;
import kr.co.dralero.valrazo.presentation.event.view.EventReviewActivityInjector;
import kr.co.dralero.valrazo.presentation.event.view.TotalEventWebComponent;
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialComponent;
import kr.co.dralero.valrazo.presentation.event.view.ExperienceGroupActivityInjector;
import kr.co.dralero.valrazo.presentation.event.view.EventTabFragmentInjector;
import kr.co.dralero.valrazo.presentation.event.view.EventWinnerActivityInjector;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.ExperienceReviewViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.AttendanceViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventEntryViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.FirstComeEventViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventHomeViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventListViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventCalendarViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.AttendanceSummaryViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventReviewViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventCommentViewModelModules;
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventTabViewModelModules;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeExclusiveRecommendationSectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacyInjector;
import kr.co.dralero.valrazo.presentation.home.view.LandingActivityInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeTodaySpecialPriceViewModelModules;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationSectionViewModelModules;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeTrendViewModelModules;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeNowPopularProductViewModelModules;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModelModules;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeExclusiveRecommendationViewModelModules;
import kr.co.dralero.valrazo.presentation.home.viewmodel.LandingViewModelModules;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeEventViewModelModules;
import kr.co.dralero.valrazo.presentation.lorlezo.view.PlusWebActivityInjector;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientPickFragmentInjector;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientListFragmentInjector;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientPickActivityInjector;
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.InnerBeautyCompareFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexProductFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexReviewFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexUploadCompleteFragmentComponent;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SelectSyroRexProductFragmentComponent;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentOptionFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentWriteFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentUploadActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderNodeListFragmentComponent;
import kr.co.dralero.valrazo.presentation.mypage.mypage.PrivacyFragmentComponent;
import kr.co.dralero.valrazo.presentation.mypage.mypage.TermsFragmentComponent;
import kr.co.dralero.valrazo.presentation.mypage.mypage.SettingActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivityEntryPoint;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyPageViewModelModules;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.MyReviewActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SkinInfoActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.MyPointActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.MyReviewFragmentInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.MyPageFragmentInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.MySkinFragmentInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MySkinViewModelModules;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.NoticeViewModelModules;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SkinInfoViewModelModules;
import kr.co.dralero.valrazo.presentation.mypage.mypage.NoticeFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentListFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductRecommendFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductIngredientFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductNoticeFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsDetailFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDescriptionFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductReviewFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductOptionFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductReviewSummaryFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductPriceFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductShoppingFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragmentComponent;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ReviewTabFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivityInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductRankingFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductSimilarFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductGoodsFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductInfoFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductInfoViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductRankingViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewIngredientViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RalreVelViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsDetailViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductShoppingViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductRecommendViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSimilarViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewListViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDescriptionViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendBannerViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductBenefitViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewTabViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PigmentDetailViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductPriceViewModelModules;
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingHomeFragmentInjector;
import kr.co.dralero.valrazo.presentation.review.ReviewWriteCompleteActivityInjector;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModelModules;
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleListActivityInjector;
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleListViewModelModules;
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleReviewViewModelModules;
import kr.co.dralero.valrazo.presentation.search.SearchResultActivityInjector;
import kr.co.dralero.valrazo.presentation.search.SearchKeywordFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultComponent;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.SearchResultFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.SearchHistoryFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.view.SearchShoppingFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchActivityInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivityInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.search.view.BottomSheetComponent;
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultShoppingViewModelModules;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRankingViewModelModules;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModelModules;
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultBrandViewModelModules;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchIngredientViewModelModules;
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultProductViewModelModules;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductAutocompleteViewModelModules;
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModelModules;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModelModules;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModelModules;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInPasswordFragmentInjector;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInEmailFragmentInjector;
import kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpSkinFragmentInjector;
import kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpInfoFragmentInjector;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpCompleteViewModelModules;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModelModules;

import account.AccountViewModelModules;
import account.AccountStatusViewModelModules;

// Dagger component graph of the application: the root component, its subcomponents and one builder module per subcomponent.
public final class GeneratedComponents {
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * This builder is reached through ViewWithFragmentComponentBuilderEntryPoint on
         * FragmentSubcomponent. It receives the view through the method inherited from
         * ViewWithFragmentComponentBuilder before build() is called.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {}
    }

    @Subcomponent(modules = ViewWithFragmentSubcomponentBuilderModule.class)
    @FragmentScoped
    public abstract static class FragmentSubcomponent implements FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
            kr.co.dralero.valrazo.presentation.award.view.AwardBannerFragmentInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardCategoryFragmentInjector, AwardHomeFragmentInjector,
            AwardProductFragmentInjector, AwardRankingFragmentInjector, AwardReviewFragmentInjector,
            AwardWinnerFragmentInjector,
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.MaterialIngredientBottomSheetFragmentInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardDetailMainTabFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.BelleVioGuideBottomDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyStepOneFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyStepTwoFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.ProductHistoryFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment_GeneratedInjector,
            DealEventFragmentInjector, kr.co.dralero.valrazo.presentation.dev.DevSettingFragmentInjector,
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentInjector, EventTabFragmentInjector,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealGoodsDetailEntranceFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealGoodsGuideFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealOtherGoodsListFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.home.view.BottomHomeFragmentInjector, HomeFragmentLegacyInjector,
            HomeFragmentInjector, HomeNowPopularProductFragmentInjector,
            HomeExclusiveRecommendationSectionFragmentInjector, HomeRecentlyProductIngredientSimilarFragmentInjector,
            HomeRecommendationSectionFragmentInjector, HomeReviewPickFragmentInjector,
            HomeSkinTypeCategorySectionFragmentInjector, HomeTodaySpecialPriceFragmentInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailFragmentInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragmentComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragmentComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListComponent,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragmentComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.SubProductSelectBottomSheetFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientFragmentComponent,
            IngredientListFragmentInjector, IngredientPickFragmentInjector, InnerBeautyCompareFragmentInjector,
            kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexFragmentInjector,
            TorroVexProductFragment_GeneratedInjector, TorroVexReviewFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.FunctionalMaterialFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductToolAdditionalInfoFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductDeviceAdditionalInfoFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragmentComponent,
            kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexSelectFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentColorFragmentInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentGuideFragmentInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentImageReviewFragment_GeneratedInjector, PigmentOptionFragmentInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentProductSearchFragment_GeneratedInjector,
            SyroRexUploadCompleteFragmentComponent,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentTextReviewFragment_GeneratedInjector,
            PigmentWriteFragmentInjector, SelectSyroRexProductFragmentComponent,
            kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneComponent,
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandFragmentInjector,
            FavoriteProductFolderNodeListFragmentComponent,
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragmentComponent,
            NoticeFragmentInjector, PrivacyFragmentComponent,
            TermsFragmentComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.MyActivityFragmentInjector,
            MyPageFragmentInjector, MyReviewFragmentInjector, MySkinFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.PigmentSummaryFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentDetailFragmentInjector,
            PigmentListFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.SyroRexBottomSheetInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentRequestDialog_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductBasicInfoFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductBenefitFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductBrandFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductCategoryRankingFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailFragmentInjector,
            ProductDescriptionFragmentInjector, ProductGoodsFragmentInjector, ProductIngredientFragmentInjector,
            ProductInfoFragmentInjector, ProductNoticeFragmentInjector, ProductOptionFragmentInjector,
            ProductPriceFragmentInjector, ProductRankingFragmentInjector, ProductRecommendFragmentInjector,
            ProductReviewFragmentInjector, ProductReviewSummaryFragmentInjector, ProductShoppingFragmentInjector,
            ProductSimilarFragmentInjector, GoodsDetailFragmentInjector, ReviewTabFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.ReviewIngredientFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.ReviewIngredientDetailFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.RecommendBannerFragmentInjector,
            ReviewListFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel.RalreVelFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct.SelectedReviewProductFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragmentComponent,
            RankingHomeFragmentInjector, kr.co.dralero.valrazo.presentation.review.view.ReviewWriteFragmentInjector,
            kr.co.dralero.valrazo.presentation.sample.view.home.SampleHomeFragmentInjector,
            kr.co.dralero.valrazo.presentation.sample.view.home.SampleBannerFragmentInjector,
            kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaGoodsDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaSectionFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.SearchEntranceFragmentInjector, SearchHistoryFragmentInjector,
            SearchKeywordFragmentInjector, kr.co.dralero.valrazo.presentation.search.SearchRankingFragmentInjector,
            SearchResultFragmentInjector, IngredientSearchFragmentInjector, BottomSheetComponent,
            SearchProductAutocompleteFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.SearchProductResultFragmentInjector,
            SearchShoppingFragmentInjector, TextSearchResultAllFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultBrandFragmentInjector,
            TextSearchResultProductFragment_GeneratedInjector,
            TextSearchResultShoppingFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.view.ShoppingFragmentInjector, ShoppingHomeFragment_GeneratedInjector,
            SignInEmailFragmentInjector, SignInPasswordFragmentInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpAgreementFragmentInjector,
            SignUpInfoFragmentInjector, SignUpSkinFragmentInjector,
            kr.co.dralero.valrazo.presentation.webview.WebViewFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailTabFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct.SelectedReviewProductFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.PigmentSummaryFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.RelatedGoodsSelectDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.FilterImagesBottomDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductBasedGoodsListDialogFragmentComponent {
        // The fragment component manager obtains this builder through
        // FragmentComponentBuilderEntryPoint on ActivitySubcomponent. It passes the fragment
        // through the method inherited from FragmentComponentBuilder before calling build(), so
        // each fragment gets a separate component.
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {}
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent, widget.WidgetViewInjector,
            kr.co.dralero.valrazo.presentation.view.BaseViewInjector,
            app.valtadex.ValtaDexView_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.view.ContentViewInjector {
        /**
         * This builder is reached through ViewComponentBuilderEntryPoint on ActivitySubcomponent.
         * It receives the view through the method inherited from ViewComponentBuilder before
         * build() is called.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {}
    }

    @Subcomponent(modules = {kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AccountSettingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AttendanceCheckViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AttendanceRewardViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AttendanceStampViewModelModules.BindsModule.class,
            AttendanceSummaryViewModelModules.BindsModule.class, AttendanceViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductBasicInfoViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.CertificationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventApplyViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBannerViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.authentication.AuthenticationViewModelModules.BindsModule.class,
            account.AccountLinkViewModelModules.BindsModule.class, account.AccountLoginViewModelModules.BindsModule.class,
            AccountStatusViewModelModules.BindsModule.class, AccountViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBrandViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusArticleViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.MainTabViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.CategoryTabViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeCategoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeCurationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.CartViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingCategoryViewModelModules.BindsModule.class,
            HomeEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeFeedViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchBrandViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandProductViewModelModules.BindsModule.class,
            ProductBenefitViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductBrandViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteCommentViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteEditViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteListViewModelModules.BindsModule.class,
            FreeWritePostViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.PicktemViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityResultViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.curator.viewmodel.CuratorViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.CouponViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.dev.DevSettingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.dev.DevToolViewModelModules.BindsModule.class,
            di.ViewModelDependencyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpAgreementViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchCategoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeLegacyViewModelModules.BindsModule.class,
            EventCalendarViewModelModules.BindsModule.class, EventCommentViewModelModules.BindsModule.class,
            EventDetailViewModelModules.BindsModule.class, EventEntryViewModelModules.BindsModule.class,
            EventHomeViewModelModules.BindsModule.class, EventListViewModelModules.BindsModule.class,
            EventReviewViewModelModules.BindsModule.class, EventTabViewModelModules.BindsModule.class,
            EventWinnerViewModelModules.BindsModule.class, promotion.PromotionEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.ExperienceGroupViewModelModules.BindsModule.class,
            ExperienceReviewViewModelModules.BindsModule.class, FirstComeEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AddressViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteFolderViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderNodeListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.BlockedUserViewModelModules.BindsModule.class,
            reward.RewardViewModelModules.BindsModule.class, survey.SurveyViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductCategoryRankingViewModelModules.BindsModule.class,
            ProductDescriptionViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductGoodsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientViewModelModules.BindsModule.class,
            ProductInfoViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductNoticeViewModelModules.BindsModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            HomeNowPopularProductViewModelModules.BindsModule.class,
            HomeExclusiveRecommendationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomePopupViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRankingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusCommentViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusContentViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.SyroVoReadViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecentlyProductIngredientSimilarViewModelModules.BindsModule.class,
            insight.InsightViewModelModules.BindsModule.class, insight.InsightDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchEntranceViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientPickViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchFilterViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchHistoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientSummaryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductOptionViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.link.LinkViewModelModules.BindsModule.class,
            HomeRecommendationSectionViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeReviewPickViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.FreeTrialViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.MainPopupViewModelModules.BindsModule.class,
            ProductPriceViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.DeliveryViewModelModules.BindsModule.class,
            MyPageViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ChangePasswordViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.PicktemDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyActivityViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyInfoViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyItemPickViewModelModules.BindsModule.class,
            ProductRankingViewModelModules.BindsModule.class, HomeTodaySpecialPriceViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.FindAccountViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSkinTypeCategoryViewModelModules.BindsModule.class,
            skin.SkinAnalysisViewModelModules.BindsModule.class, skin.SkinDiaryViewModelModules.BindsModule.class,
            lounge.LoungeViewModelModules.BindsModule.class, promotion.PromotionListViewModelModules.BindsModule.class,
            promotion.PromotionDetailViewModelModules.BindsModule.class, PromotionViewModelModules.BindsModule.class,
            promotion.PromotionWinnerViewModelModules.BindsModule.class,
            skin.SkinReportViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.benefit.viewmodel.BenefitViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPointViewModelModules.BindsModule.class,
            ProductRecommendViewModelModules.BindsModule.class, SignUpCompleteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchFilterViewModelModules.BindsModule.class,
            ProductReviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewSummaryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductRalreVelViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchHistoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.product.viewmodel.ProductViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyReviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchImageViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewEditViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.NicknameViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingListViewModelModules.BindsModule.class,
            SearchIngredientViewModelModules.BindsModule.class,
            HomeTrendViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationComponentViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationListViewModelModules.BindsModule.class,
            ProductShoppingViewModelModules.BindsModule.class, ProductSimilarViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModelModules.BindsModule.class,
            PigmentDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewImageViewModelModules.BindsModule.class,
            HomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PigmentListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorFilterViewModelModules.BindsModule.class,
            GoodsDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewReportViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewRewardViewModelModules.BindsModule.class,
            SampleListViewModelModules.BindsModule.class, SampleReviewViewModelModules.BindsModule.class,
            ReviewListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleBannerViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusWebViewModelModules.BindsModule.class,
            SearchProductAutocompleteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductResultViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductViewModelModules.BindsModule.class,
            SearchRankingViewModelModules.BindsModule.class, SearchResultViewModelModules.BindsModule.class,
            quiz.QuizViewModelModules.BindsModule.class, ReviewTabViewModelModules.BindsModule.class,
            NoticeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.PaymentViewModelModules.BindsModule.class,
            ShoppingCategoryViewModelModules.BindsModule.class, ReviewIngredientViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchShoppingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingListViewModelModules.BindsModule.class,
            ShoppingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.SocialSignInViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpInfoViewModelModules.BindsModule.class,
            skin.SkinTypeViewModelModules.BindsModule.class, LandingViewModelModules.BindsModule.class,
            ReviewWriteViewModelModules.BindsModule.class, RecommendBannerViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.startermission.StarterMissionViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ProfileViewModelModules.BindsModule.class,
            SelectedReviewProductViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchSuggestionsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModelModules.BindsModule.class,
            TextSearchResultBrandViewModelModules.BindsModule.class,
            TextSearchResultProductViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel_HiltModules.BindsModule.class,
            TextSearchResultReviewViewModelModules.BindsModule.class,
            TextSearchResultShoppingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpSkinViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.LaunchViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.MainHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.TodayBenefitsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.treasure.TreasureViewModelModules.BindsModule.class,
            SignUpViewModelModules.BindsModule.class, SkinInfoViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.viewmodel.CommonViewModelModules.BindsModule.class,
            RalreVelViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.WishListViewModelModules.BindsModule.class,
            app.food.compare.ViewModelModule.ViewModelBindingModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.TermsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalViewModelModules.BindsModule.class,
            MySkinViewModelModules.BindsModule.class})
    @ViewModelScoped
    public abstract static class ViewModelSubcomponent implements ViewModelComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Hilt's ViewModel factory calls this builder once for every ViewModel it creates. It
        // seeds the builder through the instance methods inherited from ViewModelComponentBuilder,
        // such as the SavedStateHandle of that ViewModel, and then calls build(). The binding
        // comes from ViewModelSubcomponentBuilderModule on ActivityRetainedSubcomponent.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {}
    }

    @Subcomponent(modules = {HiltWrapper_ActivityModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            FragmentSubcomponentBuilderModule.class, ViewSubcomponentBuilderModule.class})
    @ActivityScoped
    public abstract static class ActivitySubcomponent implements ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
            kr.co.dralero.valrazo.presentation.authentication.AuthenticationActivityInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardHistoryActivityInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardListActivityInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivityInjector,
            kr.co.dralero.valrazo.presentation.brand.view.BrandHomeActivityInjector,
            kr.co.dralero.valrazo.presentation.brand.view.BrandProductActivityInjector,
            kr.co.dralero.valrazo.presentation.category.category_explore.view.AlvoTorActivitySubcomponent,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteCommentActivityInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityPopularActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivityComponent,
            kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.UserOptionSelectActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.ProductHistoryComponent,
            kr.co.dralero.valrazo.presentation.search.view.SearchEntranceComponent,
            kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivityInjector,
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityComponent,
            kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailComponent,
            kr.co.dralero.valrazo.presentation.search.ProductRequestActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivityGeneratedInjector,
            kr.co.dralero.valrazo.presentation.brand.view.BrandActivityGeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity_GeneratedInjector,
            FreeWriteEditActivityInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteListActivityInjector,
            FreeWritePostActivityInjector,
            kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.community.vote.view.VoteListActivityInjector,
            kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivityInjector,
            kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckActivityInjector,
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivityInjector,
            kr.co.dralero.valrazo.presentation.curator.view.CuratorActivityInjector,
            kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivityInjector,
            kr.co.dralero.valrazo.presentation.dev.DevSettingActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DictionaryActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DictionaryCategoryActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DictionaryDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DictionaryListActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DictionarySearchActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DictionaryWordActivityInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventAttendanceActivityInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventCalendarActivityInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventEntryActivityInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventListActivityInjector, EventReviewActivityInjector,
            EventWinnerActivityInjector, ExperienceGroupActivityInjector, FirstComeEventActivityInjector,
            FreeTrialComponent, TodayBenefitsComponent, TotalEventWebComponent,
            kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.gallery.view.GalleryActivityInjector,
            kr.co.dralero.valrazo.presentation.gallery.view.GalleryDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.gallery.view.GalleryPickerActivityInjector,
            gifting.GiftingActivityInjector,
            kr.co.dralero.valrazo.presentation.home.view.HomeBannerActivityInjector,
            kr.co.dralero.valrazo.presentation.home.view.HomeSectionActivityInjector, LandingActivityInjector,
            LaunchActivityInjector,
            kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationTalkActivityInjector,
            kr.co.dralero.valrazo.presentation.lorlezo.view.PlusArticleActivityInjector,
            kr.co.dralero.valrazo.presentation.lorlezo.view.PlusHomeActivityInjector, PlusWebActivityInjector,
            kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoEditorDetailActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivityComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivityComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientFolderDetailActivity_GeneratedInjector,
            IngredientPickActivityInjector,
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.InnerBeautyCompareActivityInjector,
            kr.co.dralero.valrazo.presentation.inner_beauty.food.view.InnerBeautyFoodActivityInjector,
            kr.co.dralero.valrazo.presentation.link.LinkActivityInjector,
            kr.co.dralero.valrazo.presentation.main.view.MainActivityInjector,
            onboarding.OnboardingActivityInjector, onboarding.OnboardingIntroActivityInjector,
            kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view.ZalvoVikActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexActivityInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexWriteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventSyroRexWriteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexDetailActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity_GeneratedInjector,
            PigmentUploadActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.FAQActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyPageActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.NoticeActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.NotificationSettingActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.OrderHistoryActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.QuestionActivityEntryPoint,
            ProductRequestHistoryActivityEntryPoint, SettingActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ApplyEventIntentFactory,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AddressActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.BlockedUserActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ChangePasswordActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.MyInfoActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity_GeneratedInjector,
            MyPointActivityInjector, MyReviewActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.NicknameActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ProfileActivityInjector,
            SkinInfoActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.picktem.PicktemActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.picktem.PicktemDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.SyroRexListActivityInjector,
            ProductDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingHomeActivityInjector,
            kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationActivityInjector,
            kr.co.dralero.valrazo.presentation.review.ReviewWriteActivityInjector,
            ReviewWriteCompleteActivityInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivityComponent,
            kr.co.dralero.valrazo.presentation.review.QuestionItem,
            kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewEditActivityInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewImageActivityInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewReportActivityInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewRewardActivityInjector, SampleListActivityInjector,
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.SearchActivityInjector,
            kr.co.dralero.valrazo.presentation.search.SearchBrandActivityInjector,
            kr.co.dralero.valrazo.presentation.search.SearchCategoryActivityInjector, SearchResultActivityInjector,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchActivityInjector,
            IngredientSearchResultComponent,
            kr.co.dralero.valrazo.presentation.search.view.SearchFilterActivityInjector,
            kr.co.dralero.valrazo.presentation.search.view.SearchImageActivityInjector,
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientActivityInjector,
            kr.co.dralero.valrazo.presentation.search.view.SearchProductActivityInjector,
            kr.co.dralero.valrazo.presentation.search.view.SearchShoppingActivityInjector,
            SearchSuggestionsActivityInjector, TextSearchActivityInjector,
            kr.co.dralero.valrazo.presentation.search.BrandSearchActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.home.view.EntranceActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.dev.DevToolActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.view.ShoppingCategoryActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.CartWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.CheckoutWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.CouponWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.DeliveryWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.ExchangeWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.GiftWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.GoodsWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.InquiryWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.MembershipWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCompleteWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderDetailWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderListWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.PaymentWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.PointWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.RefundWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.ReturnWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.ReviewWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.WishListWebActivityInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.FindIdActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.FindPasswordActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.SignInActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.SignInEmailActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.SocialSignInActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.CertificationActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpCompleteActivityInjector,
            kr.co.dralero.valrazo.presentation.startermission.StarterMissionActivityInjector {
        // Hilt's activity component manager obtains this builder through
        // ActivityComponentBuilderEntryPoint on ActivityRetainedSubcomponent. It seeds the builder
        // with the activity through the method inherited from ActivityComponentBuilder before
        // calling build(). The binding comes from ActivitySubcomponentBuilderModule.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {}
    }

    @Subcomponent(modules = {kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AccountSettingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AttendanceCheckViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AttendanceRewardViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AttendanceStampViewModelModules.KeyModule.class,
            AttendanceSummaryViewModelModules.KeyModule.class, AttendanceViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductBasicInfoViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.CertificationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventApplyViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBannerViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.authentication.AuthenticationViewModelModules.KeyModule.class,
            account.AccountLinkViewModelModules.KeyModule.class, account.AccountLoginViewModelModules.KeyModule.class,
            AccountStatusViewModelModules.KeyModule.class, AccountViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBrandViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusArticleViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.MainTabViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.CategoryTabViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeCategoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeCurationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.CartViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingCategoryViewModelModules.KeyModule.class,
            HomeEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeFeedViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchBrandViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandProductViewModelModules.KeyModule.class,
            ProductBenefitViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductBrandViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteCommentViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteEditViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteListViewModelModules.KeyModule.class,
            FreeWritePostViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.PicktemViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityResultViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.curator.viewmodel.CuratorViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.CouponViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.dev.DevSettingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.dev.DevToolViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpAgreementViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchCategoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeLegacyViewModelModules.KeyModule.class,
            EventCalendarViewModelModules.KeyModule.class, EventCommentViewModelModules.KeyModule.class,
            EventDetailViewModelModules.KeyModule.class, EventEntryViewModelModules.KeyModule.class,
            EventHomeViewModelModules.KeyModule.class, EventListViewModelModules.KeyModule.class,
            EventReviewViewModelModules.KeyModule.class, EventTabViewModelModules.KeyModule.class,
            EventWinnerViewModelModules.KeyModule.class, promotion.PromotionEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.ExperienceGroupViewModelModules.KeyModule.class,
            ExperienceReviewViewModelModules.KeyModule.class, FirstComeEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AddressViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteFolderViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderNodeListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.BlockedUserViewModelModules.KeyModule.class,
            reward.RewardViewModelModules.KeyModule.class, survey.SurveyViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductCategoryRankingViewModelModules.KeyModule.class,
            ProductDescriptionViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductGoodsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientViewModelModules.KeyModule.class,
            ProductInfoViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductNoticeViewModelModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class,
            HomeNowPopularProductViewModelModules.KeyModule.class,
            HomeExclusiveRecommendationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomePopupViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRankingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusCommentViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusContentViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.SyroVoReadViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecentlyProductIngredientSimilarViewModelModules.KeyModule.class,
            ActivitySubcomponentBuilderModule.class, ViewModelSubcomponentBuilderModule.class,
            insight.InsightViewModelModules.KeyModule.class, insight.InsightDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchEntranceViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientPickViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchFilterViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchHistoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientSummaryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductOptionViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.link.LinkViewModelModules.KeyModule.class,
            HomeRecommendationSectionViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeReviewPickViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.FreeTrialViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.MainPopupViewModelModules.KeyModule.class,
            ProductPriceViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.DeliveryViewModelModules.KeyModule.class,
            MyPageViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ChangePasswordViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.PicktemDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyActivityViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyInfoViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyItemPickViewModelModules.KeyModule.class,
            ProductRankingViewModelModules.KeyModule.class, HomeTodaySpecialPriceViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.FindAccountViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSkinTypeCategoryViewModelModules.KeyModule.class,
            skin.SkinAnalysisViewModelModules.KeyModule.class, skin.SkinDiaryViewModelModules.KeyModule.class,
            lounge.LoungeViewModelModules.KeyModule.class, promotion.PromotionListViewModelModules.KeyModule.class,
            promotion.PromotionDetailViewModelModules.KeyModule.class, PromotionViewModelModules.KeyModule.class,
            promotion.PromotionWinnerViewModelModules.KeyModule.class,
            skin.SkinReportViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.benefit.viewmodel.BenefitViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPointViewModelModules.KeyModule.class,
            ProductRecommendViewModelModules.KeyModule.class, SignUpCompleteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchFilterViewModelModules.KeyModule.class,
            ProductReviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewSummaryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductRalreVelViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchHistoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.product.viewmodel.ProductViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyReviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchImageViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewEditViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.NicknameViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingListViewModelModules.KeyModule.class,
            SearchIngredientViewModelModules.KeyModule.class,
            HomeTrendViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationComponentViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationListViewModelModules.KeyModule.class,
            ProductShoppingViewModelModules.KeyModule.class, ProductSimilarViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModelModules.KeyModule.class,
            PigmentDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewImageViewModelModules.KeyModule.class,
            HomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PigmentListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorFilterViewModelModules.KeyModule.class,
            GoodsDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewReportViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewRewardViewModelModules.KeyModule.class,
            SampleListViewModelModules.KeyModule.class, SampleReviewViewModelModules.KeyModule.class,
            ReviewListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleBannerViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.PlusWebViewModelModules.KeyModule.class,
            SearchProductAutocompleteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductResultViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductViewModelModules.KeyModule.class,
            SearchRankingViewModelModules.KeyModule.class, SearchResultViewModelModules.KeyModule.class,
            quiz.QuizViewModelModules.KeyModule.class, ReviewTabViewModelModules.KeyModule.class,
            NoticeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.PaymentViewModelModules.KeyModule.class,
            ShoppingCategoryViewModelModules.KeyModule.class, ReviewIngredientViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchShoppingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingListViewModelModules.KeyModule.class,
            ShoppingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.SocialSignInViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpInfoViewModelModules.KeyModule.class,
            skin.SkinTypeViewModelModules.KeyModule.class, LandingViewModelModules.KeyModule.class,
            ReviewWriteViewModelModules.KeyModule.class, RecommendBannerViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.startermission.StarterMissionViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ProfileViewModelModules.KeyModule.class,
            SelectedReviewProductViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchSuggestionsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModelModules.KeyModule.class,
            TextSearchResultBrandViewModelModules.KeyModule.class,
            TextSearchResultProductViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel_HiltModules.KeyModule.class,
            TextSearchResultReviewViewModelModules.KeyModule.class,
            TextSearchResultShoppingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpSkinViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.LaunchViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.MainHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.TodayBenefitsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.treasure.TreasureViewModelModules.KeyModule.class,
            SignUpViewModelModules.KeyModule.class, SkinInfoViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.viewmodel.CommonViewModelModules.KeyModule.class,
            RalreVelViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.WishListViewModelModules.KeyModule.class,
            app.food.compare.ViewModelModule.ViewModelFlagModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.TermsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalViewModelModules.KeyModule.class,
            MySkinViewModelModules.KeyModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // This builder is obtained through ActivityRetainedComponentBuilderEntryPoint on
        // SingletonRootComponent. Its binding comes from
        // ActivityRetainedSubcomponentBuilderModule, which is installed there. Hilt keeps one
        // instance of the built component across configuration changes of the same activity. That
        // is why ViewModel keys and @ActivityRetainedScoped objects survive a rotation while
        // activity-scoped ones do not.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {}
    }

    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceSubcomponent implements ServiceComponent, GeneratedComponent, push.PushServiceInjector {
        /**
         * This builder is reached through ServiceComponentBuilderEntryPoint on
         * SingletonRootComponent. It receives the service instance through the method inherited
         * from ServiceComponentBuilder, so each service gets its own component.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {}
    }

    @Component(modules = {analytics.AnalyticsModule.class, di.ApiModule.class, ApplicationContextModule.class,
            di.CacheModule.class, di.DatabaseModule.class, network.HttpClientModule.class,
            network.InterceptorModule.class, kr.co.dralero.valrazo.presentation.link.LinkModule.class,
            network.RetrofitModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ActivityRetainedSubcomponentBuilderModule.class, ServiceSubcomponentBuilderModule.class,
            di.DispatcherModule.class, di.ImageLoaderModule.class, di.LoggerModule.class,
            network.ServiceApiModule.class, storage.StorageModule.class, di.PreferenceModule.class,
            data.DataModule.class, di.RepositoryModule.class, di.UseCaseModule.class})
    @Singleton
    public abstract static class SingletonRootComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
            ApplicationInjector, network.NetworkEntryPoint, work.WorkerEntryPoint, messaging.MessagingEntryPoint,
            braze.receiver.BrazeReceiverComponent {}

    @Module(subcomponents = ViewWithFragmentSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentSubcomponentBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.Builder builder);
    }

    @Module(subcomponents = FragmentSubcomponent.class)
    @DisableInstallInCheck
    public interface FragmentSubcomponentBuilderModule {
        /**
         * This binding satisfies FragmentComponentBuilderEntryPoint on ActivitySubcomponent.
         * Without it that entry point has no binding and the build fails.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentSubcomponent.Builder builder);
    }

    /**
     * Listed on ActivitySubcomponent, this module makes ViewSubcomponent a sibling of
     * FragmentSubcomponent rather than its child. That is why views built through it cannot see
     * fragment bindings.
     */
    @Module(subcomponents = ViewSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewSubcomponentBuilderModule {
        /**
         * This binding satisfies ViewComponentBuilderEntryPoint on ActivitySubcomponent by
         * exposing the concrete builder as ViewComponentBuilder.
         */
        @Binds
        ViewComponentBuilder bind(ViewSubcomponent.Builder builder);
    }

    /**
     * Listed on ActivityRetainedSubcomponent rather than ActivitySubcomponent, this module lets
     * ViewModels depend on retained-scoped bindings and keeps them out of reach of activity-scoped
     * ones. Those activity-scoped objects would otherwise be replaced while the ViewModel still
     * held them.
     */
    @Module(subcomponents = ViewModelSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewModelSubcomponentBuilderModule {
        /**
         * This binding is what the ViewModel factory entry points on ActivitySubcomponent and
         * FragmentSubcomponent resolve, by inheritance, when they ask for a
         * ViewModelComponentBuilder.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelSubcomponent.Builder builder);
    }

    /**
     * Listed on ActivityRetainedSubcomponent, this module makes every ActivitySubcomponent a child
     * of the retained component that belongs to the same activity.
     */
    @Module(subcomponents = ActivitySubcomponent.class)
    @DisableInstallInCheck
    public interface ActivitySubcomponentBuilderModule {
        /**
         * This binding satisfies ActivityComponentBuilderEntryPoint on
         * ActivityRetainedSubcomponent by exposing the concrete builder as
         * ActivityComponentBuilder.
         */
        @Binds
        ActivityComponentBuilder bind(ActivitySubcomponent.Builder builder);
    }

    /**
     * Listed on SingletonRootComponent, this module makes ActivityRetainedSubcomponent a direct
     * child of the root, so retained objects can depend on singletons.
     */
    @Module(subcomponents = ActivityRetainedSubcomponent.class)
    @DisableInstallInCheck
    public interface ActivityRetainedSubcomponentBuilderModule {
        /**
         * This binding satisfies ActivityRetainedComponentBuilderEntryPoint on
         * SingletonRootComponent. If it is missing, that entry point has no binding and the build
         * fails.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedSubcomponent.Builder builder);
    }

    /**
     * Listed on SingletonRootComponent, this module makes ServiceSubcomponent a direct child of
     * the root, alongside ActivityRetainedSubcomponent.
     */
    @Module(subcomponents = ServiceSubcomponent.class)
    @DisableInstallInCheck
    public interface ServiceSubcomponentBuilderModule {
        /**
         * This binding satisfies ServiceComponentBuilderEntryPoint on SingletonRootComponent by
         * exposing the concrete builder as ServiceComponentBuilder.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceSubcomponent.Builder builder);
    }
}
