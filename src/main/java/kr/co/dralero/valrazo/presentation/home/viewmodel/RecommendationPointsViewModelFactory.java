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
 * Produces TodaySpecialPriceViewModel from three use cases. The holders are kept as passed in and
 * read only inside get().
 */
@e_2
@w_2
@ScopeMetadata
public final class RecommendationPointsViewModelFactory implements Factory<TodaySpecialPriceViewModel> {
  public final c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  public RecommendationPointsViewModelFactory(
      c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public TodaySpecialPriceViewModel get() {
    // Every call reads all three holders and returns a new view model. Reads run left to right, so
    // an exception from one skips the rest.
    return newInstance(getRecommendationsUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static RecommendationPointsViewModelFactory create(
      c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new RecommendationPointsViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * For callers that already hold the use cases. They go to the constructor positionally, in this
   * same order.
   */
  public static TodaySpecialPriceViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new TodaySpecialPriceViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
