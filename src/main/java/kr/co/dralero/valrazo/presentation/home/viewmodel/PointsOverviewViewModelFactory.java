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
 * Produces RecentlyProductIngredientSimilarViewModel from three use cases. The holders are stored
 * unchanged and read only inside get().
 */
@e_2
@w_2
@ScopeMetadata
public final class PointsOverviewViewModelFactory implements Factory<RecentlyProductIngredientSimilarViewModel> {
  public final c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  public PointsOverviewViewModelFactory(
      c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public RecentlyProductIngredientSimilarViewModel get() {
    // Every call reads the three holders left to right and returns a fresh view model. If one read
    // throws, the later ones are skipped.
    return newInstance(getRecommendationsUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static PointsOverviewViewModelFactory create(
      c_2<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new PointsOverviewViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Builds the view model from use cases already in hand. Their order matches the constructor's
   * parameters.
   */
  public static RecentlyProductIngredientSimilarViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new RecentlyProductIngredientSimilarViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
