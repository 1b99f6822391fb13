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
 * Produces HomeShoppingRecommendViewModel from three use cases. The holders are stored unchanged
 * and read only when get() is called.
 */
@e_2
@w_2
@ScopeMetadata
public final class PointsEarnedDetailViewModelFactory implements Factory<HomeShoppingRecommendViewModel> {
  public final c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  public PointsEarnedDetailViewModelFactory(
      c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public HomeShoppingRecommendViewModel get() {
    // All three holders are read on every call, left to right, and a new view model is returned.
    // An exception from one read skips the remaining reads.
    return newInstance(getRecommendationsUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static PointsEarnedDetailViewModelFactory create(
      c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new PointsEarnedDetailViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Direct path for callers holding the use cases. Arguments reach the constructor positionally in
   * this order.
   */
  public static HomeShoppingRecommendViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new HomeShoppingRecommendViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
