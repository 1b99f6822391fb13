/*
 * Builds a HomeShoppingRecommendViewModel from three use cases: a product-by-inventory use case
 * and two expected-points use cases. The constructor and create only keep the providers. get()
 * resolves each provider once per call, in field order, and passes the results to newInstance,
 * which calls the view model constructor in that same order. No result is cached, so every get()
 * returns a new view model.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import recommendation.GetProductsByInventoryUseCase;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointsEarnedDetailViewModelFactory implements Factory<HomeShoppingRecommendViewModel> {
  /**
   * This provider's value goes in as the first view model argument.
   */
  public final Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;

  /**
   * The expected-points id use case is the second argument and GetExpectedPointsEarnedUseCase is
   * the third.
   */
  public final Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  public PointsEarnedDetailViewModelFactory(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public HomeShoppingRecommendViewModel get() {
    // A provider that throws ends the call before later providers are read and before any view
    // model is built.
    return newInstance(getRecommendationsUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static PointsEarnedDetailViewModelFactory create(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new PointsEarnedDetailViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  public static HomeShoppingRecommendViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new HomeShoppingRecommendViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
