/*
 * Hilt module in the singleton component that maps each repository, data source and use-case
 * interface the app injects onto the class that implements it. Dagger reads only each method's
 * return type and its single parameter: the return type is the key consumers request, and the
 * parameter is the concrete class Dagger builds to satisfy it. Most methods carry @Singleton, so
 * one object per binding lives as long as the component. The unmarked ones supply whatever scope
 * the implementing class declares itself. Several implementation classes back more than one
 * interface here.
 */
package app.binding;

import accuse.AccuseRepository;
import appdata.AppDataRepository;
import appdatarepo.AppDataRepositoryImpl;
import result2.AuthRepository;
import syrovo.SyroVoRepository;
import app.brands.FavoriteBrandRepository;
import braze.BrazeRepository;
import category.repository.CategoryRepository;
import app.category.source.BooleanFlagSource;
import app.category.source.CategoryProductSource;
import nu.CommunityRepository;
import repository.CompatibilityRepository;
import contentdata.ContentRepository;
import contentrepo.ContentRepositoryImpl;
import app.points.PointsRepository;
import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository;
import app.data.HomeBlockRepository;
import lorlezo.LorleZoRepository;
import app.domain.ImageSizeSource;
import app.image.ImageSizeLoader;
import kr.co.dralero.valrazo.domain.inappreview.repository.InAppReviewRepository;
import repository.IngredientRepository;
import app.listing.source.ListingDataSource;
import app.pouch.di.SampleRepositoryImpl;
import repository.DravoVoRepository;
import bellevio.BelleVioRepositoryImpl;
import repository.PigmentRepository;
import repository.SimilarPigmentProductRepository;
import app.productdetail.repo.MaterialRepositoryImpl;
import app.productdetail.repo.PigmentRepositoryImpl;
import app.productdetail.repo.ProductDetailRepositoryImpl;
import app.pigment.review.IndexedValueLoader;
import app.pigment.review.SyroRexRepository;
import app.data.repository.PageRepositoryImpl;
import app.data.repository.SyroRexRepositoryImpl;
import app.storage.PreSignedUrlRepository;
import repository.ProductRepository;
import app.product.api.ProductApi;
import award2.AwardRepositoryImpl;
import app.data.remote.PageDataSource;
import app.data.remote.ProductRemoteSource;
import app.data.remote.ToggleStore;
import app.ranking.data.RankingService;
import data.remote.RemoteDataSource;
import app.favorite.repository.FavoriteProductRepository;
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository;
import app.review.topic.RalreVelService;
import ralrevel.RalreVelRepositoryImpl;
import repository.SampleGoodsRepository;
import app.data.sample.SampleGoodsRepositoryImpl;
import draft.data.DraftLocalDataSource;
import recommendation.RecommendationRepository;
import kr.co.dralero.valrazo.domain.shopping.repository.BannerUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.CartUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.CategoryUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.GoodsUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.BenefitUseCase;
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository;
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository;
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
import kr.co.dralero.valrazo.data.braze.DailyViewRepository;
import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl;
import kr.co.dralero.valrazo.data.alvotor.repo.ProductListRepositoryImpl;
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
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.point.repo.PointRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRecommendationRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl;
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

    /**
     * This key is the shopping-point PointRepository, distinct from the PointsRepository bound to
     * EventRepositoryImpl further down.
     */
    @Binds
    @Singleton
    @NotNull
    PointRepository bindShoppingPointRepository(@NotNull PointRepositoryImpl shoppingPointRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    ContentRepository bindContentRepository(@NotNull ContentRepositoryImpl contentRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    ProductRepository bindProductDetailRepository(@NotNull ProductRepositoryImpl productRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    PreSignedUrlRepository bindPreSignedUrlRepository(@NotNull PreSignedUrlRepositoryImpl preSignedUrlRepositoryImpl);

    /**
     * SearchRepositoryImpl also backs RecommendationRepository below. The two share
     * one instance only if the class carries its own scope.
     */
    @Binds
    @Singleton
    @NotNull
    product2.ProductRepository bindSearchFilterRepository(@NotNull SearchRepositoryImpl searchSuggestionRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    SyroVoRepository bindSyroVoRepository(@NotNull SyroVoRepositoryImpl syroVoRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    AuthRepository bindAuthRepository(@NotNull AuthRepositoryImpl authRepositoryImpl);

    /**
     * Unscoped. Every injection of this BenefitRepository gets a new BenefitRepositoryImpl unless
     * that class declares a scope, so state kept in it is not shared between consumers.
     */
    @Binds
    @NotNull
    app.datasource.BenefitRepository bindBenefitRepository(@NotNull BenefitRepositoryImpl benefitRepositoryImpl);

    /**
     * Also unscoped, so RankingService consumers get RankingRepositoryImpl under the same
     * per-injection rule as the BenefitRepository binding.
     */
    @Binds
    @NotNull
    RankingService bindRankingRepository(@NotNull RankingRepositoryImpl rankingRepositoryImpl);

    /**
     * RalreVelService requests receive RalreVelRepositoryImpl, cached once for the component.
     */
    @Binds
    @Singleton
    @NotNull
    RalreVelService bindRalreVelService(@NotNull RalreVelRepositoryImpl ralreVelServiceImpl);

    /**
     * DravoVoRepository is served by BelleVioRepositoryImpl, and this binding is unscoped.
     */
    @Binds
    @NotNull
    DravoVoRepository bindDravoVoRepository(@NotNull BelleVioRepositoryImpl dravoVoRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    InAppReviewRepository bindInAppReviewRepository(@NotNull InAppReviewRepositoryImpl inAppReviewRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    AppDataRepository bindAppDataRepository(@NotNull AppDataRepositoryImpl appDataRepositoryImpl);

    /**
     * Code that injects ReadyGate receives SignInRepositoryImpl, which must implement ReadyGate
     * for the build to pass.
     */
    @Binds
    @Singleton
    @NotNull
    ReadyGate bindSignInRepository(@NotNull SignInRepositoryImpl signInRepositoryImpl);

    /**
     * CommunityApi consumers get UserVotesRepositoryImpl, a different class from the
     * CommunityRepositoryImpl bound to CommunityRepository near the end.
     */
    @Binds
    @Singleton
    @NotNull
    CommunityApi bindUserVotesRepository(@NotNull UserVotesRepositoryImpl userVotesRepositoryImpl);

    /**
     * ShoppingRepositoryImpl also backs ShoppingRepository below. Without a class-level scope,
     * the two interfaces hold separate instances and share no state.
     */
    @Binds
    @Singleton
    @NotNull
    GoodsUseCase bindShoppingCouponRepository(@NotNull ShoppingRepositoryImpl shoppingDealRepositoryImpl);

    /**
     * ProductFlowSource is answered by SupportRepositoryImpl, scoped to the component.
     */
    @Binds
    @Singleton
    @NotNull
    ProductFlowSource bindSupportRepository(@NotNull SupportRepositoryImpl supportRepositoryImpl);

    /**
     * Second binding of SearchRepositoryImpl, with the same sharing rule as the
     * SearchFilterRepository binding.
     */
    @Binds
    @Singleton
    @NotNull
    RecommendationRepository bindSearchSuggestionRepository(@NotNull SearchRepositoryImpl searchSuggestionRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    AccuseRepository bindAccuseRepository(@NotNull AccuseRepositoryImpl accuseRepositoryImpl);

    /**
     * Unscoped binding: FavoriteBrandRepository is served by BrandRepositoryImpl.
     */
    @Binds
    @NotNull
    FavoriteBrandRepository bindBrandRepository(@NotNull BrandRepositoryImpl brandRepositoryImpl);

    /**
     * The parameter is FavoriteProductRepository, so Dagger must be able to build that type from
     * its own constructor or another binding. Being unscoped, each RemoteDataSource injection
     * resolves it again. This key is data.remote.RemoteDataSource, separate from the data.remote2
     * one.
     */
    @Binds
    @NotNull
    RemoteDataSource bindRemoteDataSource(@NotNull FavoriteProductRepository remoteDataSourceImpl);

    @Binds
    @Singleton
    @NotNull
    CartUseCase bindShoppingListRepository(@NotNull CommerceRepositoryImpl shoppingOrderRepositoryImpl);

    /**
     * Unscoped: each PageDataSource injection gets a new MaterialRepositoryImpl unless that class
     * declares a scope.
     */
    @Binds
    @NotNull
    PageDataSource bindPageDataSource(@NotNull MaterialRepositoryImpl pageDataSourceImpl);

    /**
     * Second binding of ShoppingRepositoryImpl, with the same sharing rule as GoodsUseCase.
     */
    @Binds
    @Singleton
    @NotNull
    ShoppingRepository bindShoppingDealRepository(@NotNull ShoppingRepositoryImpl shoppingDealRepositoryImpl);

    /**
     * IndexedValueLoader requests receive PageRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    IndexedValueLoader bindIndexedValueLoader(@NotNull PageRepositoryImpl indexedValueLoaderImpl);

    /**
     * ListingDataSource is served by SampleRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    ListingDataSource bindListingDataSource(@NotNull SampleRepositoryImpl listingDataSourceImpl);

    /**
     * DraftLocalDataSource is served by SearchResultRepositoryImpl. This class is separate from
     * SearchRepositoryImpl, which is bound twice above.
     */
    @Binds
    @Singleton
    @NotNull
    DraftLocalDataSource bindSearchResultRepository(@NotNull SearchResultRepositoryImpl searchResultRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    StatusRepository bindStatusRepository(@NotNull StatusRepositoryImpl statusRepositoryImpl);

    /**
     * SimilarPigmentProductRepository is served by ProductDetailRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    SimilarPigmentProductRepository bindSearchHistoryRepository(@NotNull ProductDetailRepositoryImpl similarPigmentProductRepositoryImpl);

    /**
     * PointsRepository comes from EventRepositoryImpl. It is a different key from the shopping
     * PointRepository bound first in this module.
     */
    @Binds
    @Singleton
    @NotNull
    PointsRepository bindEventRepository(@NotNull EventRepositoryImpl eventRepositoryImpl);

    /**
     * ProductApi is served by AwardRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    ProductApi bindProductApi(@NotNull AwardRepositoryImpl productApiImpl);

    @Binds
    @Singleton
    @NotNull
    SampleGoodsRepository bindSampleGoodsRepository(@NotNull SampleGoodsRepositoryImpl sampleGoodsRepositoryImpl);

    /**
     * This RemoteDataSource from data.remote2 is written with its package and is a separate key
     * from data.remote.RemoteDataSource above, so the two bindings do not clash.
     */
    @Binds
    @Singleton
    @NotNull
    data.remote2.RemoteDataSource bindAffiliateRepository(@NotNull AffiliateRepositoryImpl affiliateRepositoryImpl);

    /**
     * BrazeRepository is served by DailyViewRepository, which must implement it.
     */
    @Binds
    @Singleton
    @NotNull
    BrazeRepository bindBrazeRepository(@NotNull DailyViewRepository brazeRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    FirstPurchaseDealRepository bindFirstPurchaseDealRepository(@NotNull FirstPurchaseDealRepositoryImpl firstPurchaseDealRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    CompatibilityRepository bindCompatibilityRepository(@NotNull CompatibilityRepositoryImpl compatibilityRepositoryImpl);

    /**
     * HomeBlockRepository is served by HomeRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    HomeBlockRepository bindHomeRepository(@NotNull HomeRepositoryImpl homeRepositoryImpl);

    /**
     * CategoryProductSource is served by ProductListRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    CategoryProductSource bindAlvoTorListRepository(@NotNull ProductListRepositoryImpl alvoTorListRepositoryImpl);

    /**
     * ImageSizeSource is served by ImageSizeLoader, cached once for the component.
     */
    @Binds
    @Singleton
    @NotNull
    ImageSizeSource bindImageSizeRepository(@NotNull ImageSizeLoader imageSizeRepositoryImpl);

    /**
     * Unscoped, and a third ProductRepository key from app.product.repo, alongside
     * repository.ProductRepository and product2.ProductRepository. Consumers must import this
     * exact type to receive CompareProductRepositoryImpl.
     */
    @Binds
    @NotNull
    app.product.repo.ProductRepository bindCompareRepository(@NotNull CompareProductRepositoryImpl compareProductRepositoryImpl);

    /**
     * Second of four bindings of CommerceRepositoryImpl; see CartUseCase.
     */
    @Binds
    @Singleton
    @NotNull
    BenefitUseCase bindShoppingRewardRepository(@NotNull CommerceRepositoryImpl shoppingOrderRepositoryImpl);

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

    @Binds
    @Singleton
    @NotNull
    ProductRemoteSource bindProductRepository(@NotNull ProductRepositoryImpl productRepositoryImpl);

    /**
     * Third of four bindings of CommerceRepositoryImpl; see CartUseCase.
     */
    @Binds
    @Singleton
    @NotNull
    CategoryUseCase bindShoppingOrderRepository(@NotNull CommerceRepositoryImpl shoppingOrderRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    IngredientRepository bindIngredientRepository(@NotNull IngredientRepositoryImpl ingredientRepositoryImpl);

    /**
     * BannerUseCase is served by ShoppingRecommendationRepositoryImpl, not by CommerceRepositoryImpl
     * like the other shopping use cases.
     */
    @Binds
    @Singleton
    @NotNull
    BannerUseCase bindShoppingCartRepository(@NotNull ShoppingRecommendationRepositoryImpl shoppingCartRepositoryImpl);

    /**
     * PigmentRepository is served by the PigmentRepositoryImpl from app.productdetail.repo.
     */
    @Binds
    @Singleton
    @NotNull
    PigmentRepository bindSearchRepository(@NotNull PigmentRepositoryImpl pigmentRepositoryImpl);

    /**
     * SyroRexRepository comes from SyroRexRepositoryImpl in app.data.repository.
     */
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

    /**
     * EventBenefitPopUpDisplayConstraintRepository has its own implementation class, separate from
     * the UserRepositoryImpl bound just above.
     */
    @Binds
    @Singleton
    @NotNull
    EventBenefitPopUpDisplayConstraintRepository bindUserProfileRepository(@NotNull EventBenefitPopUpDisplayConstraintRepositoryImpl eventBenefitPopUpDisplayConstraintRepositoryImpl);

    /**
     * Fourth binding of CommerceRepositoryImpl; see CartUseCase.
     */
    @Binds
    @Singleton
    @NotNull
    ToggleStore bindShoppingRepository(@NotNull CommerceRepositoryImpl shoppingOrderRepositoryImpl);

    /**
     * CommunityRepository maps to CommunityRepositoryImpl, scoped to the component.
     */
    @Binds
    @Singleton
    @NotNull
    CommunityRepository bindCommunityRepository(@NotNull CommunityRepositoryImpl communityRepositoryImpl);

    /**
     * Unscoped: ReviewRepository injections each get a new ReviewRepositoryImpl unless that class
     * declares a scope.
     */
    @Binds
    @NotNull
    ReviewRepository bindReviewRepository(@NotNull ReviewRepositoryImpl reviewRepositoryImpl);

    /**
     * HomeDataSource is served by WebRepositoryImpl, scoped to the component.
     */
    @Binds
    @Singleton
    @NotNull
    HomeDataSource bindWebRepository(@NotNull WebRepositoryImpl webRepositoryImpl);
}
