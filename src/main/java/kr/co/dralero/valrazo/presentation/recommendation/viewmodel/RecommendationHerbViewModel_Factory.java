/*
 * Supplies RecommendationHerbViewModel instances to dependency injection from four use-case
 * providers: inventory, the two expected-points use cases and user name. get resolves every
 * provider and passes the results to newInstance, which calls the RecommendationHerbViewModel
 * constructor in the same order.
 */
package kr.co.dralero.valrazo.presentation.recommendation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;

import recommendation.GetInventoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationHerbViewModel_Factory implements Factory<RecommendationHerbViewModel> {
  /**
   * Supplies the GetInventoryUseCase passed first to the view model.
   */
  public final Provider<GetInventoryUseCase> recommendationHerbUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedProvider;

  /**
   * Holds the GetUserNameUseCase provider, whose value becomes the fourth and last constructor
   * argument.
   */
  public final Provider<GetUserNameUseCase> userIdProvider;

  /**
   * Stores each provider without resolving it; nothing is fetched until get runs.
   */
  public RecommendationHerbViewModel_Factory(
      Provider<GetInventoryUseCase> getRecommendationHerbUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider) {
    this.recommendationHerbUseCaseProvider = getRecommendationHerbUseCaseProvider;
    this.expectedPointsEarnedIdProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedProvider = getExpectedPointsEarnedUseCaseProvider;
    this.userIdProvider = getUserIdUseCaseProvider;
  }

  /**
   * Resolves all four providers on every call, so each call creates a new view model. An exception
   * from any provider propagates before the constructor runs.
   */
  @Override
  public RecommendationHerbViewModel get() {
    return newInstance(recommendationHerbUseCaseProvider.get(), expectedPointsEarnedIdProvider.get(), expectedPointsEarnedProvider.get(), userIdProvider.get());
  }

  /**
   * Only wraps the four providers in a new factory.
   */
  public static RecommendationHerbViewModel_Factory create(
      Provider<GetInventoryUseCase> getRecommendationHerbUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider) {
    return new RecommendationHerbViewModel_Factory(getRecommendationHerbUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider, getUserIdUseCaseProvider);
  }

  /**
   * Builds from already resolved use cases and bypasses the providers. The arguments are passed to
   * the RecommendationHerbViewModel constructor in the order received.
   */
  public static RecommendationHerbViewModel newInstance(
      GetInventoryUseCase getRecommendationHerbUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase, GetUserNameUseCase getUserIdUseCase) {
    return new RecommendationHerbViewModel(getRecommendationHerbUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase, getUserIdUseCase);
  }
}
