/*
 * Supplies a new TodaySpecialPriceViewModel on each get() call, built from a product-by-inventory
 * use case and two expected-points use cases. The three providers are fixed at construction, and
 * each is asked once per get() in declaration order. newInstance then calls the view model
 * constructor with the results in that same order. No state is kept beyond the providers
 * themselves.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import recommendation.GetProductsByInventoryUseCase;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

@ScopeMetadata
@QualifierMetadata
public final class RecommendationPointsViewModelFactory implements Factory<TodaySpecialPriceViewModel> {
  public final Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  public RecommendationPointsViewModelFactory(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public TodaySpecialPriceViewModel get() {
    // An exception from any provider ends the call with no view model returned. The providers
    // before it have already been asked by then.
    return newInstance(getRecommendationsUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static RecommendationPointsViewModelFactory create(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    // This only wraps the constructor. No provider is read until get().
    return new RecommendationPointsViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  public static TodaySpecialPriceViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    // This can be called directly with already built use cases, bypassing the providers.
    return new TodaySpecialPriceViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
