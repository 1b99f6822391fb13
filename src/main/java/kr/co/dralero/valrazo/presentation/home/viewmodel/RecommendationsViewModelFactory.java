/*
 * Builds HomeRecommendationViewModel for Dagger from a GetProductsByInventoryUseCase and two
 * expected-points use cases. The constructor only keeps the providers. get() draws one instance
 * from each, from left to right, and passes them to newInstance(), the single place the view model
 * is constructed.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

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
public final class RecommendationsViewModelFactory implements Factory<HomeRecommendationViewModel> {
  /**
   * Feeds the first constructor slot. The three provider types are distinct, so the compiler
   * checks the positions in get() against newInstance().
   */
  public final Provider<GetProductsByInventoryUseCase> recommendationsUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  public RecommendationsViewModelFactory(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.recommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.expectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public HomeRecommendationViewModel get() {
    // Nothing is cached, so each call yields a new view model. A provider that fails here passes
    // its exception out of get(), and no view model is built.
    return newInstance(recommendationsUseCaseProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  public static RecommendationsViewModelFactory create(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new RecommendationsViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Takes finished use case instances, so code outside Dagger can build the view model with the
   * argument order the constructor expects.
   */
  public static HomeRecommendationViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new HomeRecommendationViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
