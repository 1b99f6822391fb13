/*
 * Declares the Hilt component tree for the app. A singleton root creates an activity-retained
 * level and a service level. The activity-retained level creates activity and view model levels.
 * The activity level creates fragment and view levels, and the fragment level creates a view level
 * bound to a fragment. A parent can reach a child only through a builder module it lists. That
 * module's @Binds hands the child's Builder out as the Hilt builder interface that Hilt's
 * component managers ask for. Each component also implements injector and entry-point interfaces,
 * whose methods become methods on that component, and components are built top down because each
 * child is made from a live parent instance.
 */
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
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


import kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsComponent;
import kr.co.dralero.valrazo.presentation.event.view.TotalEventWebComponent;
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialComponent;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeFragmentLegacyInjector;
import kr.co.dralero.valrazo.presentation.home.view.LandingActivityInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModelModules;
import kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexProductFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderNodeListFragmentComponent;
import kr.co.dralero.valrazo.presentation.mypage.mypage.PrivacyFragmentComponent;
import kr.co.dralero.valrazo.presentation.mypage.mypage.TermsFragmentComponent;
import kr.co.dralero.valrazo.presentation.mypage.mypage.SettingActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivityEntryPoint;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragmentComponent;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivityInjector;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RalreVelViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewListViewModelModules;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModelModules;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModelModules;
import kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivityInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.search.view.BottomSheetComponent;
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultProductViewModelModules;
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModelModules;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment_GeneratedInjector;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModelModules;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModelModules;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModelModules;


// Dagger component graph of the application: the root component, its subcomponents and one builder module per subcomponent.
public final class GeneratedComponents {
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {}
    }

    /**
     * Per-fragment component, created from ActivitySubcomponent through
     * FragmentSubcomponentBuilderModule, so fragment code can resolve activity-scoped,
     * activity-retained and singleton bindings. It lists ViewWithFragmentSubcomponentBuilderModule
     * so views inside a fragment can get their own child component, and
     * ViewWithFragmentComponentBuilderEntryPoint lets Hilt's ViewComponentManager pull that
     * builder out of this component. FragmentEntryPoint exposes the default view model factory
     * inputs for fragments. Every other interface in the list contributes the inject methods for
     * one fragment type. A fragment whose injector interface is removed here can no longer be
     * injected through this component, and an interface listed twice adds nothing.
     */
    @Subcomponent(modules = ViewWithFragmentSubcomponentBuilderModule.class)
    @FragmentScoped
    public abstract static class FragmentSubcomponent implements FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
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
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentInjector,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealGoodsDetailEntranceFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealGoodsGuideFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealOtherGoodsListFragment_GeneratedInjector,
            HomeFragmentLegacyInjector,
            HomeFragmentInjector, HomeNowPopularProductFragmentInjector,
            HomeRecentlyProductIngredientSimilarFragmentInjector,
            HomeRecommendationSectionFragmentInjector, HomeReviewPickFragmentInjector,
            HomeSkinTypeCategorySectionFragmentInjector, HomeTodaySpecialPriceFragmentInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragmentComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragmentComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListComponent,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragmentComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.SubProductSelectBottomSheetFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientFragmentComponent,
            TorroVexProductFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.FunctionalMaterialFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductToolAdditionalInfoFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductDeviceAdditionalInfoFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragmentComponent,
            kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexSelectFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentImageReviewFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentProductSearchFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentTextReviewFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SelectSyroRexProductFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneComponent,
            FavoriteProductFolderNodeListFragmentComponent,
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragmentComponent,
            PrivacyFragmentComponent,
            TermsFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentRequestDialog_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment_GeneratedInjector,
            ReviewListFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel.RalreVelFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragmentComponent,
            kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaGoodsDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaSectionFragment_GeneratedInjector,
            BottomSheetComponent,
            SearchProductAutocompleteFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment_GeneratedInjector,
            TextSearchResultAllFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment_GeneratedInjector,
            TextSearchResultProductFragment_GeneratedInjector,
            TextSearchResultShoppingFragment_GeneratedInjector,
            ShoppingHomeFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailTabFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct.SelectedReviewProductFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.PigmentSummaryFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.RelatedGoodsSelectDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.FilterImagesBottomDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductBasedGoodsListDialogFragmentComponent,
            kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.AuthVerificationSignUpFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.EmailSignUpFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.ThirdPartySignUpFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventFragmentComponent,
            kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.IngredientDictionaryEntranceFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.ShoppingFilterSheetFragmentComponent,
            kr.co.dralero.valrazo.presentation.home.view.BottomHomeFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragmentInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexUploadCompleteFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventPigmentImageUploadDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PointCheckBottomDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentImageRuleBottomDialogFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexInfoFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragmentInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.DebugProductDialogFragmentComponent,
            kr.co.dralero.valrazo.presentation.productdetail.view.BottomSheetComponent,
            kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Fragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardYearBottomDialogFragmentComponent,
            kr.co.dralero.valrazo.presentation.award.view.AwardFragmentComponent,
            kr.co.dralero.valrazo.presentation.award.view.AnnualAwardBefore2023Fragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardCategoryBottomDialogFragmentComponent,
            kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductActionFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.RelatedGoodsFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapLorleZoComponent {
        // Bound to Hilt's FragmentComponentBuilder by FragmentSubcomponentBuilderModule. The
        // fragment handed to it becomes a binding inside the new component. Each call to build()
        // gives a separate component, so @FragmentScoped objects are held per fragment instance
        // and dropped with it.
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {}
    }

    /**
     * Per-view component for views whose context is the activity itself. It is created from
     * ActivitySubcomponent through ViewSubcomponentBuilderModule, so it sees activity and higher
     * bindings but never fragment bindings. Views that need fragment bindings go through
     * ViewWithFragmentSubcomponent instead. The three injector interfaces it implements give it
     * inject methods for those view types only. A view type missing here cannot be injected from
     * this branch.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent,
            kr.co.dralero.valrazo.presentation.view.BaseViewInjector,
            app.valtadex.ValtaDexView_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.view.ValraZoWebView_GeneratedInjector {
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {}
    }

    /**
     * Per-view-model component, created from ActivityRetainedSubcomponent through
     * ViewModelSubcomponentBuilderModule. It therefore sees activity-retained and singleton
     * bindings but not activity or fragment ones, since the activity level is a sibling rather
     * than a parent. Most listed modules are binding halves that put one view model provider into
     * the map that Hilt's view model factory reads through ViewModelFactoriesEntryPoint. The
     * matching key halves sit in the activity-retained list. Hilt's factory checks a view model's
     * key in the key set before looking it up in this map, so a holder usually needs both halves
     * registered. Listing a module twice has no effect, because Dagger treats modules as a set.
     */
    @Subcomponent(modules = {kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AccountSettingViewModelModules.BindsModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.authentication.AuthenticationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.curator.viewmodel.CuratorViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.dev.DevToolViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.link.SyroRexWriteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderNodeListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductGoodsViewModelModules.BindsModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.SyroVoReadViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoContentViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.ScrapLorleZoViewModel_HiltModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModelModules.BindsModule.class,
            HomeViewModelModules.BindsModule.class,
            ReviewListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModelModules.BindsModule.class,
            ShoppingCategoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingHomeViewModelModules.BindsModule.class,
            ShoppingViewModelModules.BindsModule.class,
            ReviewWriteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.startermission.StarterMissionViewModelModules.BindsModule.class,
            SelectedReviewProductViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModelModules.BindsModule.class,
            TextSearchResultProductViewModelModules.BindsModule.class,
            TextSearchResultReviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.LaunchViewModelModules.BindsModule.class,
            SignUpViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModelModules.BindsModule.class,
            RalreVelViewModelModules.BindsModule.class,
            app.food.compare.ViewModelModule.ViewModelBindingModule.class,
            skintone.guide.SkinToneGuideViewModelModules.BindsModule.class,
            award3.AwardYearsModule.AwardYearsBinding.class,
            award3.AwardBannerModule.AwardBannerBinding.class,
            award3.AwardHomeModule.AwardHomeBinding.class,
            award3.PointsModule.PointsBinding.class,
            makeup.torrovex.viewmodel.TorroVexProductViewModelModules.BindsModule.class,
            makeup.torrovex.viewmodel.TorroVexViewModelModules.BindsModule.class,
            pigment.review.SearchPigmentProductModule.BindsModule.class,
            pigment.review.SyroRexDetailModule.BindsModule.class,
            pigment.review.TempSyroRexModule.BindsModule.class,
            pigment.review.SyroRexValidateModule.BindsModule.class,
            pigment.review.PigmentCategoryGuideModule.BindsModule.class,
            pigment.viewmodel.PigmentViewModelModule.ViewModelBindingModule.class,
            pigment.viewmodel.PigmentDetailViewModelModule.ViewModelBindingModule.class,
            pigment.viewmodel.SimilarPigmentProductViewModelModule.ViewModelBindingModule.class,
            pigment.viewmodel.ReviewCountViewModelModule.ViewModelBindingModule.class,
            app.material.LifecycleModule.ViewModelBinding.class,
            app.zalvovik.ZalvoVikViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.web.TeamPurchaseViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.BottomShoppingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.MdPickViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.WishViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingAttributeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ProductBasedGoodsListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.DeliveryAddressViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.ResetPasswordViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.OptionSelectViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.AfterCompleteSignUpViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpEmailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.PrivacyViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.EmailSignUpViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.RalreVelBottomSheetViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.MoreProductsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteUseRulesViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityWriteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailSafetyViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientInfoViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeLoggingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.TotalEventWebViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventWinnerViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyCompleteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventListPagingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventContentViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventContentViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventEmptyStateViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitPointViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventApplyListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.ApplyEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.RandomBannerAdViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ProductReview2ViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.SmartGalleryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ProductReviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewPhotoGalleryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.VelraRaViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientFolderDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.KeywordSearchViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.RequestCorrectViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchOrderViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductRecommendViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.RecentKeywordsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ProductRequestViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.GoodsModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ShoppingFilterViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ProductHistoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.viewmodel.WebviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSearchTrendViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyProductIngredientSimilarViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBlockViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeShoppingRecommendViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel2Modules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.TodaySpecialPriceViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.NowPopularProductViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.AppsFlyerLogEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.KeywordTopBarViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BannerIconPreloadViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.SkinTypeCategoryViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.CompatibilityResultViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.MyItemPickViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.ModifyUserInformationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalNoticeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FollowingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FAQViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SubscribingEditorViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyNewsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SettingViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalReasonViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyWrittenReviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteIngredientFolderNodeListViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.BottomBarViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.product.viewmodel.ProductInformationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationBottomSheetViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationHerbViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.benefit.viewmodel.PointUsePromotionViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailEventViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.HighlightReviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestSellerViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsCTAViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsImageViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FunctionalMaterialViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductTopInfoViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceGoodsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductFavoriteViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularProductsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.IngredientViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTabGoodsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsMaximumBenefitViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleGoodsReviewViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularDealEventsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.BusinessInformationViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelativeProductsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewsViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsAskViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewCommonViewModelModules.BindsModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventWebViewModelModules.BindsModule.class})
    @ViewModelScoped
    public abstract static class ViewModelSubcomponent implements ViewModelComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Bound to Hilt's ViewModelComponentBuilder by ViewModelSubcomponentBuilderModule. Hilt's
        // factory builds one of these per view model it creates. Objects marked @ViewModelScoped
        // are shared only within that one view model's graph, never between two view models, even
        // of the same class.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {}
    }

    /**
     * Per-activity component, created from ActivitySubcomponent's parent,
     * ActivityRetainedSubcomponent, through ActivitySubcomponentBuilderModule.
     * HiltWrapper_ActivityModule and the default view model factory module add activity-level
     * bindings. FragmentSubcomponentBuilderModule and ViewSubcomponentBuilderModule make this the
     * parent of the fragment and view levels. Hilt's FragmentComponentManager and
     * ViewComponentManager fetch those two builders through the FragmentComponentBuilderEntryPoint
     * and ViewComponentBuilderEntryPoint interfaces listed here, so removing either entry point or
     * module cuts off that whole branch. The remaining interfaces each add injection or accessor
     * methods for one activity-side type. An activity type must be listed here to be injected
     * through this component.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            FragmentSubcomponentBuilderModule.class, ViewSubcomponentBuilderModule.class})
    @ActivityScoped
    public abstract static class ActivitySubcomponent implements ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
            kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.category.category_explore.view.AlvoTorActivitySubcomponent,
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
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivityInjector,
            kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivityInjector,
            FreeTrialComponent, TodayBenefitsComponent, TotalEventWebComponent,
            kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity_GeneratedInjector,
            LandingActivityInjector,
            LaunchActivityInjector,
            kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationTalkActivityInjector,
            kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoEditorDetailActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivityInjector,
            kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivityInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivityComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivityComponent_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientFolderDetailActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view.ZalvoVikActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexWriteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventSyroRexWriteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexDetailActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.FAQActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.mypage.mypage.QuestionActivityEntryPoint,
            ProductRequestHistoryActivityEntryPoint, SettingActivityInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ApplyEventIntentFactory,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity_GeneratedInjector,
            ProductDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivityComponent,
            kr.co.dralero.valrazo.presentation.review.QuestionItem,
            kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity_GeneratedInjector,
            SearchSuggestionsActivityInjector,
            kr.co.dralero.valrazo.presentation.search.BrandSearchActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.home.view.EntranceActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.dev.DevToolActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity_GeneratedInjector,
            app.tallaria.TallaRiaActivityInjector,
            app.makeup.di.MakeupGiveawayInjector,
            app.makeup.di.EventSyroRexInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.PartnerInfoActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.CartComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.Tracking_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderExchange_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWeb_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.AskListComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.TeamPurchase_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.GoodsReturnGuideComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.CouponListComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.Settle_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.web.GoodsNotifyComponent,
            kr.co.dralero.valrazo.presentation.shopping.web.AskEditComponent,
            kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.community.vote.view.VoteUseRulesActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckWebActivityInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventTermsViewModel,
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryComponent,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DictionaryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.gallery.view.GalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.gallery.view.GalleryFolderListActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.gallery.view.PhotoEditActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.link.InternalRequestComponent,
            kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.TermsActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.curator.view.CuratorWebActivityInjector,
            kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.main.view.MainActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivityComponent,
            kr.co.dralero.valrazo.presentation.award.view.AwardBannerContentActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023ActivityComponent,
            kr.co.dralero.valrazo.presentation.startermission.StarterMissionHomeWebActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.EventWebActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ScrapActivityComponent {
        // Bound to Hilt's ActivityComponentBuilder by ActivitySubcomponentBuilderModule. The
        // activity passed in becomes a binding, and each build() yields a separate component.
        // @ActivityScoped objects therefore last for one activity instance and are recreated
        // whenever a new activity instance builds its own component.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {}
    }

    /**
     * Component that outlives a single activity instance, created from the root through
     * ActivityRetainedSubcomponentBuilderModule. It parents both ActivitySubcomponent and
     * ViewModelSubcomponent through the two builder modules it lists. As a result, a retained
     * object or view model can be shared by successive activity instances without seeing their
     * activity bindings. The lifecycle and saved-state modules supply what the view model level
     * needs, and ActivityRetainedLifecycleEntryPoint exposes the retained lifecycle to Hilt's
     * manager. Most other modules are key halves that add a view model's name to the set Hilt's
     * factory checks. Their binding halves sit in ViewModelSubcomponent. Some entries use other
     * nested module names, such as flag, provider or key-set modules, and take the same place in
     * this list.
     */
    @Subcomponent(modules = {kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AccountSettingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.authentication.AuthenticationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.curator.viewmodel.CuratorViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.dev.DevToolViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.link.SyroRexWriteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderNodeListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductGoodsViewModelModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_ActivitySavedStateHandleModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.SyroVoReadViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoContentViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.ScrapLorleZoViewModel_HiltModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModelModules.KeyModule.class,
            ActivitySubcomponentBuilderModule.class, ViewModelSubcomponentBuilderModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModelModules.KeyModule.class,
            HomeViewModelModules.KeyModule.class,
            ReviewListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModelModules.KeyModule.class,
            ShoppingCategoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingHomeViewModelModules.KeyModule.class,
            ShoppingViewModelModules.KeyModule.class,
            ReviewWriteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.startermission.StarterMissionViewModelModules.KeyModule.class,
            SelectedReviewProductViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModelModules.KeyModule.class,
            TextSearchResultProductViewModelModules.KeyModule.class,
            TextSearchResultReviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.LaunchViewModelModules.KeyModule.class,
            SignUpViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModelModules.KeyModule.class,
            RalreVelViewModelModules.KeyModule.class,
            app.food.compare.ViewModelModule.ViewModelFlagModule.class,
            skintone.guide.SkinToneGuideViewModelModules.KeyModule.class,
            award3.AwardYearsModule.AwardYearsEnabledFlag.class,
            award3.AwardBannerModule.AwardBannerEnabledFlag.class,
            award3.AwardHomeModule.AwardHomeEnabledFlag.class,
            award3.PointsModule.PointsEnabledFlag.class,
            makeup.torrovex.viewmodel.TorroVexProductViewModelModules.KeyModule.class,
            makeup.torrovex.viewmodel.TorroVexViewModelModules.KeyModule.class,
            pigment.review.SearchPigmentProductModule.ProvidesModule.class,
            pigment.review.SyroRexDetailModule.ProvidesModule.class,
            pigment.review.TempSyroRexModule.ProvidesModule.class,
            pigment.review.SyroRexValidateModule.ProvidesModule.class,
            pigment.review.PigmentCategoryGuideModule.ProvidesModule.class,
            pigment.viewmodel.PigmentViewModelModule.KeySetModule.class,
            pigment.viewmodel.PigmentDetailViewModelModule.KeySetModule.class,
            pigment.viewmodel.SimilarPigmentProductViewModelModule.KeySetModule.class,
            pigment.viewmodel.ReviewCountViewModelModule.KeySetModule.class,
            app.material.LifecycleModule.AlwaysTrueProvider.class,
            app.zalvovik.ZalvoVikViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.web.TeamPurchaseViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.BottomShoppingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.MdPickViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.WishViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingAttributeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ProductBasedGoodsListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.DeliveryAddressViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.ResetPasswordViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.OptionSelectViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.AfterCompleteSignUpViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpEmailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.PrivacyViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sign.signup.view_model.EmailSignUpViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.RalreVelBottomSheetViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.MoreProductsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteUseRulesViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityWriteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailSafetyViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientInfoViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeLoggingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.TotalEventWebViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventWinnerViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyCompleteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventListPagingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventContentViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventContentViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventEmptyStateViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitPointViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventApplyListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.ApplyEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.RandomBannerAdViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ProductReview2ViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.SmartGalleryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ProductReviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewPhotoGalleryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.sample.viewmodel.VelraRaViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientFolderDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.KeywordSearchViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.RequestCorrectViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchOrderViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductRecommendViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.RecentKeywordsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ProductRequestViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.GoodsModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ShoppingFilterViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.ProductHistoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.viewmodel.WebviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSearchTrendViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyProductIngredientSimilarViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBlockViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeShoppingRecommendViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel2Modules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.TodaySpecialPriceViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.NowPopularProductViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.AppsFlyerLogEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.KeywordTopBarViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.BannerIconPreloadViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.home.viewmodel.SkinTypeCategoryViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.CompatibilityResultViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.MyItemPickViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.ModifyUserInformationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalNoticeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FollowingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FAQViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SubscribingEditorViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyNewsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SettingViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalReasonViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyWrittenReviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteIngredientFolderNodeListViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.BottomBarViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.product.viewmodel.ProductInformationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationBottomSheetViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationHerbViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.benefit.viewmodel.PointUsePromotionViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailEventViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.HighlightReviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestSellerViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsCTAViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsImageViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FunctionalMaterialViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductTopInfoViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceGoodsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductFavoriteViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularProductsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.IngredientViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTabGoodsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsMaximumBenefitViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleGoodsReviewViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularDealEventsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.BusinessInformationViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelativeProductsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewsViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsAskViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewCommonViewModelModules.KeyModule.class,
            kr.co.dralero.valrazo.presentation.event.viewmodel.EventWebViewModelModules.KeyModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Bound to Hilt's ActivityRetainedComponentBuilder by
        // ActivityRetainedSubcomponentBuilderModule on the root. Hilt's retained component manager
        // gets it through the root's ActivityRetainedComponentBuilderEntryPoint, so an
        // activity-retained component can exist only after the singleton root has been built.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {}
    }

    /**
     * Per-service component, created directly from the root through
     * ServiceSubcomponentBuilderModule. It can resolve singleton bindings but none of the
     * activity-retained, activity, fragment or view model ones, because it sits on a separate
     * branch. Its single injector interface is the only service type this component can inject.
     * Another service needs its injector interface added here before it can be injected.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceSubcomponent implements ServiceComponent, GeneratedComponent,
            kr.co.dralero.valrazo.presentation.util.fcm.MyFirebaseMessagingService_GeneratedInjector {
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {}
    }

    @Component(modules = {ApplicationContextModule.class,
            di.DatabaseModule.class,
            kr.co.dralero.valrazo.presentation.link.LinkModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ActivityRetainedSubcomponentBuilderModule.class, ServiceSubcomponentBuilderModule.class,
            ad.tracking.AdEventStreamModule.class,
            app.binding.DispatcherModule.class,
            app.di.ActivityRouter.class,
            app.di.BindingModule.class,
            analytics.AnalyticsModule.class,
            di.LoggerModule.class,
            di.PreferenceModule.class,
            storage.StorageModule.class,
            di.RepositoryModule.class,
            app.binding.CachedPagingSourceProvider.class,
            app.binding.RepositoryBindings.class,
            app.di.NetworkModule.class,
            app.di.MainActivityNames.class,
            network.DomainModule.class,
            kr.co.dralero.valrazo.domain.di.WebUrlModule.class})
    @Singleton
    public abstract static class SingletonRootComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
            ApplicationInjector,
            braze.receiver.BrazeReceiverComponent,
            ad.tracking.AdEventStream,
            app.binding.ScopeProvider {}

    @Module(subcomponents = ViewWithFragmentSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentSubcomponentBuilderModule {
        /**
         * Aliases the concrete Builder as Hilt's ViewWithFragmentComponentBuilder without any
         * wrapper. A request for the Hilt interface in a fragment component returns this
         * subcomponent's builder. Builders are unscoped, so each request gets a new builder and
         * each build() gets a new view component.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.Builder builder);
    }

    @Module(subcomponents = FragmentSubcomponent.class)
    @DisableInstallInCheck
    public interface FragmentSubcomponentBuilderModule {
        /**
         * Aliases the fragment Builder as Hilt's FragmentComponentBuilder. This is the type Hilt's
         * FragmentComponentManager asks for through the activity's
         * FragmentComponentBuilderEntryPoint. Without this binding that request would have nothing
         * to resolve to, and no fragment component could be created.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentSubcomponent.Builder builder);
    }

    @Module(subcomponents = ViewSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewSubcomponentBuilderModule {
        /**
         * Aliases the view Builder as Hilt's ViewComponentBuilder, the type that
         * ViewComponentManager requests through ViewComponentBuilderEntryPoint on the activity
         * component. Each request returns a fresh builder, so two views never share one view
         * component.
         */
        @Binds
        ViewComponentBuilder bind(ViewSubcomponent.Builder builder);
    }

    @Module(subcomponents = ViewModelSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewModelSubcomponentBuilderModule {
        /**
         * Aliases the view model Builder as Hilt's ViewModelComponentBuilder, which Hilt's view
         * model factory uses to create one view model component per view model. If this binding
         * were missing, no view model registered in the key and binding lists could be built
         * through Hilt.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelSubcomponent.Builder builder);
    }

    @Module(subcomponents = ActivitySubcomponent.class)
    @DisableInstallInCheck
    public interface ActivitySubcomponentBuilderModule {
        /**
         * Aliases the activity Builder as Hilt's ActivityComponentBuilder.
         * ActivityComponentManager reads it through ActivityComponentBuilderEntryPoint on the
         * retained component, so the retained component must already exist before an activity
         * component can be built.
         */
        @Binds
        ActivityComponentBuilder bind(ActivitySubcomponent.Builder builder);
    }

    @Module(subcomponents = ActivityRetainedSubcomponent.class)
    @DisableInstallInCheck
    public interface ActivityRetainedSubcomponentBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedSubcomponent.Builder builder);
    }

    @Module(subcomponents = ServiceSubcomponent.class)
    @DisableInstallInCheck
    public interface ServiceSubcomponentBuilderModule {
        /**
         * Aliases the service Builder as Hilt's ServiceComponentBuilder, which
         * ServiceComponentManager gets through the root's ServiceComponentBuilderEntryPoint. Each
         * request yields a fresh builder, so every service instance gets its own component.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceSubcomponent.Builder builder);
    }
}
