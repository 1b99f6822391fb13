package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

import kj.h_2;
import kj.w_2;
import kj.x_2;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingRecommendationsUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserTokenUseCase;

import recommendation.GetProductsByInventoryUseCase;

import rn.c_2;

/**
 * Builds a ShoppingRecommendationViewModel from six dependencies. Nothing is cached here, so every
 * get() call produces a new view model.
 */
@kj.e_2
@w_2("kr.co.dralero.valrazo.data.di.Dispatcher")
@x_2
public final class ShoppingMainViewModelFactory implements h_2<ShoppingRecommendationViewModel> {
  public final c_2<GetUserTokenUseCase> userNickNameUseCaseProvider;

  public final c_2<GetProductsByInventoryUseCase> recommendationsUseCaseProvider;

  public final c_2<GetShoppingRecommendationsUseCase> aiRecommendationUseCaseProvider;

  public final c_2<CoroutineDispatcher> ioDispatcherProvider;

  public final c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  public ShoppingMainViewModelFactory(c_2<GetUserTokenUseCase> userNickNameUseCaseProvider,
      c_2<GetProductsByInventoryUseCase> recommendationsUseCaseProvider,
      c_2<GetShoppingRecommendationsUseCase> aiRecommendationUseCaseProvider,
      c_2<CoroutineDispatcher> ioDispatcherProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    this.userNickNameUseCaseProvider = userNickNameUseCaseProvider;
    this.recommendationsUseCaseProvider = recommendationsUseCaseProvider;
    this.aiRecommendationUseCaseProvider = aiRecommendationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.expectedPointsEarnedIdUseCaseProvider = expectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = expectedPointsEarnedUseCaseProvider;
  }

  /**
   * Reads all six providers on every call, in constructor order. If any of them throws, no view
   * model is built.
   */
  @Override
  public ShoppingRecommendationViewModel get() {
    return newInstance(userNickNameUseCaseProvider.get(), recommendationsUseCaseProvider.get(), aiRecommendationUseCaseProvider.get(), ioDispatcherProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static ShoppingMainViewModelFactory create(
      c_2<GetUserTokenUseCase> userNickNameUseCaseProvider,
      c_2<GetProductsByInventoryUseCase> recommendationsUseCaseProvider,
      c_2<GetShoppingRecommendationsUseCase> aiRecommendationUseCaseProvider,
      c_2<CoroutineDispatcher> ioDispatcherProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    return new ShoppingMainViewModelFactory(userNickNameUseCaseProvider, recommendationsUseCaseProvider, aiRecommendationUseCaseProvider, ioDispatcherProvider, expectedPointsEarnedIdUseCaseProvider, expectedPointsEarnedUseCaseProvider);
  }

  /**
   * Argument order must match ShoppingRecommendationViewModel's constructor: the dispatcher comes
   * fourth and the two points use cases come last. All six types differ, so a misordered argument
   * fails to compile rather than swapping values.
   */
  public static ShoppingRecommendationViewModel newInstance(GetUserTokenUseCase userNickNameUseCase,
      GetProductsByInventoryUseCase recommendationsUseCase,
      GetShoppingRecommendationsUseCase aiRecommendationUseCase, CoroutineDispatcher ioDispatcher,
      GetExpectedPointsEarnedIdUseCase expectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase expectedPointsEarnedUseCase) {
    return new ShoppingRecommendationViewModel(userNickNameUseCase, recommendationsUseCase, aiRecommendationUseCase, ioDispatcher, expectedPointsEarnedIdUseCase, expectedPointsEarnedUseCase);
  }
}
