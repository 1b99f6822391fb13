/*
 * Dagger factory for ShoppingRecommendationViewModel, which needs six dependencies:
 * GetUserTokenUseCase, GetProductsByInventoryUseCase, GetShoppingRecommendationsUseCase, a
 * CoroutineDispatcher and the two expected-points use cases. The constructor or create keeps one
 * Provider for each, and get() resolves all six in declaration order and passes them to
 * newInstance, the only place here that calls the view model constructor. Match arguments by type
 * rather than by name when editing: userNickNameUseCaseProvider, for instance, supplies a
 * GetUserTokenUseCase.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingRecommendationsUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserTokenUseCase;

import recommendation.GetProductsByInventoryUseCase;

import javax.inject.Provider;

/**
 * The recorded qualifier, app.binding.DispatcherQualifier, means one of the injected dependencies
 * is requested with that qualifier, so the graph must offer a binding carrying it for this factory
 * to be wired.
 */
@dagger.internal.ScopeMetadata
@QualifierMetadata("app.binding.DispatcherQualifier")
@DaggerGenerated
public final class ShoppingMainViewModelFactory implements Factory<ShoppingRecommendationViewModel> {
  public final Provider<GetUserTokenUseCase> userNickNameUseCaseProvider;

  public final Provider<GetProductsByInventoryUseCase> recommendationsUseCaseProvider;

  public final Provider<GetShoppingRecommendationsUseCase> aiRecommendationUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the fourth constructor argument, named ioDispatcher
   * there.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  public ShoppingMainViewModelFactory(Provider<GetUserTokenUseCase> userNickNameUseCaseProvider,
      Provider<GetProductsByInventoryUseCase> recommendationsUseCaseProvider,
      Provider<GetShoppingRecommendationsUseCase> aiRecommendationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    this.userNickNameUseCaseProvider = userNickNameUseCaseProvider;
    this.recommendationsUseCaseProvider = recommendationsUseCaseProvider;
    this.aiRecommendationUseCaseProvider = aiRecommendationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.expectedPointsEarnedIdUseCaseProvider = expectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = expectedPointsEarnedUseCaseProvider;
  }

  @Override
  public ShoppingRecommendationViewModel get() {
    // Providers are called left to right on each get() and no result is kept, so every call yields
    // a new view model built from freshly requested dependencies.
    return newInstance(userNickNameUseCaseProvider.get(), recommendationsUseCaseProvider.get(), aiRecommendationUseCaseProvider.get(), ioDispatcherProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  public static ShoppingMainViewModelFactory create(
      Provider<GetUserTokenUseCase> userNickNameUseCaseProvider,
      Provider<GetProductsByInventoryUseCase> recommendationsUseCaseProvider,
      Provider<GetShoppingRecommendationsUseCase> aiRecommendationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    return new ShoppingMainViewModelFactory(userNickNameUseCaseProvider, recommendationsUseCaseProvider, aiRecommendationUseCaseProvider, ioDispatcherProvider, expectedPointsEarnedIdUseCaseProvider, expectedPointsEarnedUseCaseProvider);
  }

  /**
   * Parameters are positional: the two expected-points use cases come last, after the dispatcher,
   * matching the ShoppingRecommendationViewModel constructor.
   */
  public static ShoppingRecommendationViewModel newInstance(GetUserTokenUseCase userNickNameUseCase,
      GetProductsByInventoryUseCase recommendationsUseCase,
      GetShoppingRecommendationsUseCase aiRecommendationUseCase, CoroutineDispatcher ioDispatcher,
      GetExpectedPointsEarnedIdUseCase expectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase expectedPointsEarnedUseCase) {
    return new ShoppingRecommendationViewModel(userNickNameUseCase, recommendationsUseCase, aiRecommendationUseCase, ioDispatcher, expectedPointsEarnedIdUseCase, expectedPointsEarnedUseCase);
  }
}
