/*
 * Builds HomeBlockViewModel instances for Dagger from six use case providers. The constructor or
 * create() only stores the providers; get() draws one instance from each and hands all six to
 * newInstance(), which is the single place the view model constructor is called. The stored
 * providers are the factory's only state and are fixed once it is built. The metadata annotations
 * record no scope and no qualifier, so each dependency is matched by its type alone.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import bannerads.GetBannerAdsRandomAdUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeCategoriesUseCase;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeSectionDetailUseCase;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeSectionItemsUseCase;
import kr.co.dralero.valrazo.domain.home.usecase.SearchHomeUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeBlockViewModelFactory implements Factory<HomeBlockViewModel> {
  /**
   * Supplies GetHomeCategoriesUseCase, the first argument of the view model. The field's name does
   * not pick the slot; its position in the get() call does.
   */
  public final Provider<GetHomeCategoriesUseCase> homeBlockMetasUseCaseProvider;

  public final Provider<GetHomeSectionItemsUseCase> homeBlockRankingCategoriesUseCaseProvider;

  public final Provider<SearchHomeUseCase> homeBlockRankingUseCaseProvider;

  public final Provider<GetHomeSectionDetailUseCase> homeBlockTimeDealSingleUseCaseProvider;

  public final Provider<GetBannerAdsRandomAdUseCase> bannerAdsRandomAdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  /**
   * The constructor calls none of the providers, so a dependency that cannot be built fails only
   * later, in get(), not when the factory is created.
   */
  public HomeBlockViewModelFactory(Provider<GetHomeCategoriesUseCase> getHomeBlockMetasUseCaseProvider,
      Provider<GetHomeSectionItemsUseCase> getHomeBlockRankingCategoriesUseCaseProvider,
      Provider<SearchHomeUseCase> getHomeBlockRankingUseCaseProvider,
      Provider<GetHomeSectionDetailUseCase> getHomeBlockTimeDealSingleUseCaseProvider,
      Provider<GetBannerAdsRandomAdUseCase> getBannerAdsRandomAdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.homeBlockMetasUseCaseProvider = getHomeBlockMetasUseCaseProvider;
    this.homeBlockRankingCategoriesUseCaseProvider = getHomeBlockRankingCategoriesUseCaseProvider;
    this.homeBlockRankingUseCaseProvider = getHomeBlockRankingUseCaseProvider;
    this.homeBlockTimeDealSingleUseCaseProvider = getHomeBlockTimeDealSingleUseCaseProvider;
    this.bannerAdsRandomAdUseCaseProvider = getBannerAdsRandomAdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public HomeBlockViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, once
    // each per view model. All six types differ, so swapping two arguments here would not compile
    // against newInstance(). Whether a use case is new or shared is up to its own binding.
    return newInstance(homeBlockMetasUseCaseProvider.get(), homeBlockRankingCategoriesUseCaseProvider.get(), homeBlockRankingUseCaseProvider.get(), homeBlockTimeDealSingleUseCaseProvider.get(), bannerAdsRandomAdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  public static HomeBlockViewModelFactory create(
      Provider<GetHomeCategoriesUseCase> getHomeBlockMetasUseCaseProvider,
      Provider<GetHomeSectionItemsUseCase> getHomeBlockRankingCategoriesUseCaseProvider,
      Provider<SearchHomeUseCase> getHomeBlockRankingUseCaseProvider,
      Provider<GetHomeSectionDetailUseCase> getHomeBlockTimeDealSingleUseCaseProvider,
      Provider<GetBannerAdsRandomAdUseCase> getBannerAdsRandomAdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new HomeBlockViewModelFactory(getHomeBlockMetasUseCaseProvider, getHomeBlockRankingCategoriesUseCaseProvider, getHomeBlockRankingUseCaseProvider, getHomeBlockTimeDealSingleUseCaseProvider, getBannerAdsRandomAdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Builds the view model from instances the caller already holds, without using any provider, so
   * the view model can be wired by hand in the constructor's argument order.
   */
  public static HomeBlockViewModel newInstance(GetHomeCategoriesUseCase getHomeBlockMetasUseCase,
      GetHomeSectionItemsUseCase getHomeBlockRankingCategoriesUseCase,
      SearchHomeUseCase getHomeBlockRankingUseCase,
      GetHomeSectionDetailUseCase getHomeBlockTimeDealSingleUseCase,
      GetBannerAdsRandomAdUseCase getBannerAdsRandomAdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new HomeBlockViewModel(getHomeBlockMetasUseCase, getHomeBlockRankingCategoriesUseCase, getHomeBlockRankingUseCase, getHomeBlockTimeDealSingleUseCase, getBannerAdsRandomAdUseCase, getExpectedPointsEarnedUseCase);
  }
}
