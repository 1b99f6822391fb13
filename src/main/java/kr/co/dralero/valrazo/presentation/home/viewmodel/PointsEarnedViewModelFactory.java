package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kj.e_2;
import kj.w_2;

import rn.c_2;

import recommendation.GetProductsByInventoryUseCase;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

/**
 * Produces HomeNowPopularViewModel from three use cases. The holders are kept as given and read
 * only inside get().
 */
@e_2
@w_2
@ScopeMetadata
public final class PointsEarnedViewModelFactory implements Factory<HomeNowPopularViewModel> {
  public final c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  public PointsEarnedViewModelFactory(
      c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public HomeNowPopularViewModel get() {
    // Each call reads every holder once and returns a fresh view model. If one read throws, the
    // holders after it are not read.
    return newInstance(getRecommendationsUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static PointsEarnedViewModelFactory create(
      c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new PointsEarnedViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved use cases. The order matches the
   * HomeNowPopularViewModel constructor.
   */
  public static HomeNowPopularViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new HomeNowPopularViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
