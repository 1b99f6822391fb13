/*
 * Supplies RecommendationBottomSheetViewModel instances to dependency injection from three
 * providers: products by inventory and the two expected-points use cases. get resolves each
 * provider and passes the values to newInstance, which calls the view model constructor with them
 * in the same order.
 */
package kr.co.dralero.valrazo.presentation.recommendation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import recommendation.GetProductsByInventoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationViewModel_Factory implements Factory<RecommendationBottomSheetViewModel> {
  public final Provider<GetProductsByInventoryUseCase> recommendationsUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedProvider;

  /**
   * The constructor and create only store the providers; none is resolved until get.
   */
  public RecommendationViewModel_Factory(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.recommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.expectedPointsEarnedIdProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  /**
   * Each call resolves all three providers again and builds a new view model, so the factory
   * itself keeps no view model between calls.
   */
  @Override
  public RecommendationBottomSheetViewModel get() {
    return newInstance(recommendationsUseCaseProvider.get(), expectedPointsEarnedIdProvider.get(), expectedPointsEarnedProvider.get());
  }

  /**
   * Static entry that wraps the three providers in a new factory instance.
   */
  public static RecommendationViewModel_Factory create(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new RecommendationViewModel_Factory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Builds from already resolved use cases without any provider. The first argument is the
   * GetProductsByInventoryUseCase, and the two expected-points use cases follow in that order.
   */
  public static RecommendationBottomSheetViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new RecommendationBottomSheetViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
