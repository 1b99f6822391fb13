package app.binding;

import accuse.AccuseRepository;
import affiliate.AffiliateRepository;
import appdata.AppDataRepository;
import appdatarepo.AppDataRepositoryImpl;
import result2.AuthRepository;
import syrovo.SyroVoRepository;
import benefit.BenefitRepository;
import app.brands.FavoriteBrandRepository;
import braze.BrazeRepository;
import category.repository.CategoryRepository;
import app.category.source.BooleanFlagSource;
import alvotor.AlvoTorListRepository;
import community.CommunityRepository;
import compare.CompareProductRepository;
import repository.CompatibilityRepository;
import contentdata.ContentRepository;
import contentrepo.ContentRepositoryImpl;
import app.points.PointsRepository;
import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository;
import home.DataSource2;
import lorlezo.LorleZoRepository;
import imagesize.ImageSizeRepository;
import imagesizedata.ImageSizeRepositoryImpl;
import inappreview.InAppReviewRepository;
import repository.IngredientRepository;
import app.listing.source.ListingDataSource;
import listingdata.ListingDataSourceImpl;
import makeup.DravoVoRepository;
import makeupdata.DravoVoRepositoryImpl;
import pigment.PigmentRepository;
import pigment.SimilarPigmentProductRepository;
import pigmentdata.PageDataSourceImpl;
import app.productdetail.repo.PigmentRepositoryImpl;
import pigmentdata.SimilarPigmentProductRepositoryImpl;
import app.pigment.review.IndexedValueLoader;
import app.pigment.review.SyroRexRepository;
import pigmentreviewdata.IndexedValueLoaderImpl;
import app.data.repository.SyroRexRepositoryImpl;
import presignedurl.PreSignedUrlRepository;
import product.ProductRepository;
import app.product.api.ProductApi;
import productapidata.ProductApiImpl;
import app.data.remote.PageDataSource;
import app.data.remote.ProductRemoteSource;
import app.data.remote.ToggleStore;
import app.ranking2.RankingRepository;
import remote.RemoteDataSource;
import remotedata.RemoteDataSourceImpl;
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository;
import app.review.topic.RalreVelService;
import reviewtopicdata.RalreVelServiceImpl;
import samplegoods.SampleGoodsRepository;
import app.data.sample.SampleGoodsRepositoryImpl;
import searchfilter.SearchFilterRepository;
import draft.data.DraftLocalDataSource;
import searchsuggestion.SearchSuggestionRepository;
import kr.co.dralero.valrazo.domain.shopping.repository.BannerUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.CartUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.CategoryUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.GoodsUseCase;
import shopping.RewardUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository;
import shoppingpoint.ShoppingPointRepository;
import app.ui.state.ReadyGate;
import status.StatusRepository;
import app.product.flow.ProductFlowSource;
import kr.co.dralero.valrazo.domain.user.repository.EventBenefitPopUpDisplayConstraintRepository;
import kr.co.dralero.valrazo.domain.user.repository.UserRepository;
import app.community.api.CommunityApi;
import repository.WebRepositoryImpl;
import app.home.HomeDataSource;

import kr.co.dralero.valrazo.data.accuse.AccuseRepositoryImpl;
import kr.co.dralero.valrazo.data.affiliate.repo.AffiliateRepositoryImpl;
import kr.co.dralero.valrazo.data.auth.AuthRepositoryImpl;
import kr.co.dralero.valrazo.data.beauty_on.SyroVoRepositoryImpl;
import kr.co.dralero.valrazo.data.benefit.repo.BenefitRepositoryImpl;
import kr.co.dralero.valrazo.data.brand.BrandRepositoryImpl;
import kr.co.dralero.valrazo.data.braze.BrazeRepositoryImpl;
import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl;
import kr.co.dralero.valrazo.data.alvotor.repo.AlvoTorListRepositoryImpl;
import kr.co.dralero.valrazo.data.alvotor.repo.AlvoTorRepositoryImpl;
import kr.co.dralero.valrazo.data.community.repo.CommunityRepositoryImpl;
import kr.co.dralero.valrazo.data.compare.repository.CompareProductRepositoryImpl;
import kr.co.dralero.valrazo.data.compatibility.repo.CompatibilityRepositoryImpl;
import kr.co.dralero.valrazo.data.event.repo.EventRepositoryImpl;
import kr.co.dralero.valrazo.data.home.repo.HomeRepositoryImpl;
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl;
import kr.co.dralero.valrazo.data.inappreview.InAppReviewRepositoryImpl;
import kr.co.dralero.valrazo.data.ingredient.repo.IngredientRepositoryImpl;
import kr.co.dralero.valrazo.data.pre_signed_url.repo.PreSignedUrlRepositoryImpl;
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl;
import kr.co.dralero.valrazo.data.ranking.repo.RankingRepositoryImpl;
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl;
import kr.co.dralero.valrazo.data.search.repo.SearchResultRepositoryImpl;
import kr.co.dralero.valrazo.data.search.repo.SearchSuggestionRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.point.repo.ShoppingPointRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingCartRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingDealRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingOrderRepositoryImpl;
import kr.co.dralero.valrazo.data.signin.repo.SignInRepositoryImpl;
import kr.co.dralero.valrazo.data.status.StatusRepositoryImpl;
import kr.co.dralero.valrazo.data.support.SupportRepositoryImpl;
import kr.co.dralero.valrazo.data.user.EventBenefitPopUpDisplayConstraintRepositoryImpl;
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.data.votes.UserVotesRepositoryImpl;
import kr.co.dralero.valrazo.firstpurchasedeal.FirstPurchaseDealRepositoryImpl;

import org.jetbrains.annotations.NotNull;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public interface RepositoryBindings {

    @Binds
    @Singleton
    @NotNull
    ShoppingPointRepository bindShoppingPointRepository(@NotNull ShoppingPointRepositoryImpl shoppingPointRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    ContentRepository bindContentRepository(@NotNull ContentRepositoryImpl contentRepositoryImpl);

    /**
     * ProductRepositoryImpl is bound again below as ProductRemoteSource. The two share one
     * instance only if the class carries its own scope.
     */
    @Binds
    @Singleton
    @NotNull
    ProductRepository bindProductDetailRepository(@NotNull ProductRepositoryImpl productRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    PreSignedUrlRepository bindPreSignedUrlRepository(@NotNull PreSignedUrlRepositoryImpl preSignedUrlRepositoryImpl);

    /**
     * SearchSuggestionRepositoryImpl also backs SearchSuggestionRepository below. The two share
     * one instance only if the class carries its own scope.
     */
    @Binds
    @Singleton
    @NotNull
    SearchFilterRepository bindSearchFilterRepository(@NotNull SearchSuggestionRepositoryImpl searchSuggestionRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    SyroVoRepository bindSyroVoRepository(@NotNull SyroVoRepositoryImpl syroVoRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    AuthRepository bindAuthRepository(@NotNull AuthRepositoryImpl authRepositoryImpl);

    @Binds
    @NotNull
    BenefitRepository bindBenefitRepository(@NotNull BenefitRepositoryImpl benefitRepositoryImpl);

    /**
     * Unscoped, with the same effect as the BenefitRepository binding.
     */
    @Binds
    @NotNull
    RankingRepository bindRankingRepository(@NotNull RankingRepositoryImpl rankingRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    RalreVelService bindRalreVelService(@NotNull RalreVelServiceImpl ralreVelServiceImpl);

    /**
     * Unscoped, with the same effect as the BenefitRepository binding.
     */
    @Binds
    @NotNull
    DravoVoRepository bindDravoVoRepository(@NotNull DravoVoRepositoryImpl dravoVoRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    InAppReviewRepository bindInAppReviewRepository(@NotNull InAppReviewRepositoryImpl inAppReviewRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    AppDataRepository bindAppDataRepository(@NotNull AppDataRepositoryImpl appDataRepositoryImpl);

    /**
     * ReadyGate is served by SignInRepositoryImpl; any ReadyGate injection receives this
     * implementation.
     */
    @Binds
    @Singleton
    @NotNull
    ReadyGate bindSignInRepository(@NotNull SignInRepositoryImpl signInRepositoryImpl);

    /**
     * CommunityApi is served by UserVotesRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    CommunityApi bindUserVotesRepository(@NotNull UserVotesRepositoryImpl userVotesRepositoryImpl);

    /**
     * ShoppingDealRepositoryImpl also backs ShoppingRepository below. Without a class-level scope,
     * the two interfaces hold separate instances and share no state.
     */
    @Binds
    @Singleton
    @NotNull
    GoodsUseCase bindShoppingCouponRepository(@NotNull ShoppingDealRepositoryImpl shoppingDealRepositoryImpl);

    /**
     * ProductFlowSource is served by SupportRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    ProductFlowSource bindSupportRepository(@NotNull SupportRepositoryImpl supportRepositoryImpl);

    /**
     * Second binding of SearchSuggestionRepositoryImpl, with the same sharing rule as the
     * SearchFilterRepository binding.
     */
    @Binds
    @Singleton
    @NotNull
    SearchSuggestionRepository bindSearchSuggestionRepository(@NotNull SearchSuggestionRepositoryImpl searchSuggestionRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    AccuseRepository bindAccuseRepository(@NotNull AccuseRepositoryImpl accuseRepositoryImpl);

    /**
     * Unscoped, with the same effect as the BenefitRepository binding.
     */
    @Binds
    @NotNull
    FavoriteBrandRepository bindBrandRepository(@NotNull BrandRepositoryImpl brandRepositoryImpl);

    /**
     * Unscoped, with the same effect as the BenefitRepository binding.
     */
    @Binds
    @NotNull
    RemoteDataSource bindRemoteDataSource(@NotNull RemoteDataSourceImpl remoteDataSourceImpl);

    @Binds
    @Singleton
    @NotNull
    CartUseCase bindShoppingListRepository(@NotNull ShoppingOrderRepositoryImpl shoppingOrderRepositoryImpl);

    /**
     * Unscoped, with the same effect as the BenefitRepository binding.
     */
    @Binds
    @NotNull
    PageDataSource bindPageDataSource(@NotNull PageDataSourceImpl pageDataSourceImpl);

    /**
     * Second binding of ShoppingDealRepositoryImpl, with the same sharing rule as GoodsUseCase.
     */
    @Binds
    @Singleton
    @NotNull
    ShoppingRepository bindShoppingDealRepository(@NotNull ShoppingDealRepositoryImpl shoppingDealRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    IndexedValueLoader bindIndexedValueLoader(@NotNull IndexedValueLoaderImpl indexedValueLoaderImpl);

    @Binds
    @Singleton
    @NotNull
    ListingDataSource bindListingDataSource(@NotNull ListingDataSourceImpl listingDataSourceImpl);

    /**
     * DraftLocalDataSource is served by SearchResultRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    DraftLocalDataSource bindSearchResultRepository(@NotNull SearchResultRepositoryImpl searchResultRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    StatusRepository bindStatusRepository(@NotNull StatusRepositoryImpl statusRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    SimilarPigmentProductRepository bindSearchHistoryRepository(@NotNull SimilarPigmentProductRepositoryImpl similarPigmentProductRepositoryImpl);

    /**
     * PointsRepository is served by EventRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    PointsRepository bindEventRepository(@NotNull EventRepositoryImpl eventRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    ProductApi bindProductApi(@NotNull ProductApiImpl productApiImpl);

    @Binds
    @Singleton
    @NotNull
    SampleGoodsRepository bindSampleGoodsRepository(@NotNull SampleGoodsRepositoryImpl sampleGoodsRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    AffiliateRepository bindAffiliateRepository(@NotNull AffiliateRepositoryImpl affiliateRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    BrazeRepository bindBrazeRepository(@NotNull BrazeRepositoryImpl brazeRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    FirstPurchaseDealRepository bindFirstPurchaseDealRepository(@NotNull FirstPurchaseDealRepositoryImpl firstPurchaseDealRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    CompatibilityRepository bindCompatibilityRepository(@NotNull CompatibilityRepositoryImpl compatibilityRepositoryImpl);

    /**
     * DataSource2 is served by HomeRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    DataSource2 bindHomeRepository(@NotNull HomeRepositoryImpl homeRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    AlvoTorListRepository bindAlvoTorListRepository(@NotNull AlvoTorListRepositoryImpl alvoTorListRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    ImageSizeRepository bindImageSizeRepository(@NotNull ImageSizeRepositoryImpl imageSizeRepositoryImpl);

    /**
     * Unscoped, with the same effect as the BenefitRepository binding.
     */
    @Binds
    @NotNull
    CompareProductRepository bindCompareRepository(@NotNull CompareProductRepositoryImpl compareProductRepositoryImpl);

    /**
     * Second of four bindings of ShoppingOrderRepositoryImpl; see CartUseCase.
     */
    @Binds
    @Singleton
    @NotNull
    RewardUseCase bindShoppingRewardRepository(@NotNull ShoppingOrderRepositoryImpl shoppingOrderRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    CategoryRepository bindCategoryRepository(@NotNull CategoryRepositoryImpl categoryRepositoryImpl);

    /**
     * BooleanFlagSource is served by AlvoTorRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    BooleanFlagSource bindAlvoTorRepository(@NotNull AlvoTorRepositoryImpl alvoTorRepositoryImpl);

    /**
     * Second binding of ProductRepositoryImpl, with the same sharing rule as ProductRepository.
     */
    @Binds
    @Singleton
    @NotNull
    ProductRemoteSource bindProductRepository(@NotNull ProductRepositoryImpl productRepositoryImpl);

    /**
     * Third of four bindings of ShoppingOrderRepositoryImpl; see CartUseCase.
     */
    @Binds
    @Singleton
    @NotNull
    CategoryUseCase bindShoppingOrderRepository(@NotNull ShoppingOrderRepositoryImpl shoppingOrderRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    IngredientRepository bindIngredientRepository(@NotNull IngredientRepositoryImpl ingredientRepositoryImpl);

    /**
     * BannerUseCase is served by ShoppingCartRepositoryImpl, not by ShoppingOrderRepositoryImpl
     * like the other shopping use cases.
     */
    @Binds
    @Singleton
    @NotNull
    BannerUseCase bindShoppingCartRepository(@NotNull ShoppingCartRepositoryImpl shoppingCartRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    PigmentRepository bindSearchRepository(@NotNull PigmentRepositoryImpl pigmentRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    SyroRexRepository bindUserSettingsRepository(@NotNull SyroRexRepositoryImpl syroRexRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    LorleZoRepository bindLorleZoRepository(@NotNull LorleZoRepositoryImpl lorleZoRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    UserRepository bindUserRepository(@NotNull UserRepositoryImpl userRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    EventBenefitPopUpDisplayConstraintRepository bindUserProfileRepository(@NotNull EventBenefitPopUpDisplayConstraintRepositoryImpl eventBenefitPopUpDisplayConstraintRepositoryImpl);

    /**
     * Fourth binding of ShoppingOrderRepositoryImpl; see CartUseCase.
     */
    @Binds
    @Singleton
    @NotNull
    ToggleStore bindShoppingRepository(@NotNull ShoppingOrderRepositoryImpl shoppingOrderRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    CommunityRepository bindCommunityRepository(@NotNull CommunityRepositoryImpl communityRepositoryImpl);

    /**
     * Unscoped, with the same effect as the BenefitRepository binding.
     */
    @Binds
    @NotNull
    ReviewRepository bindReviewRepository(@NotNull ReviewRepositoryImpl reviewRepositoryImpl);

    /**
     * HomeDataSource is served by WebRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    HomeDataSource bindWebRepository(@NotNull WebRepositoryImpl webRepositoryImpl);
}
