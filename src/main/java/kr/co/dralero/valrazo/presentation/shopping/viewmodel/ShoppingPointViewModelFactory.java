package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

import kj.h_2;
import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import repository.ShoppingRepository;

import rn.c_2;

/**
 * Builds a ShoppingViewModel and keeps no instance. Each get() returns a new one, built from
 * whatever the three providers return at that moment.
 */
@kj.e_2
@w_2
@x_2
public final class ShoppingPointViewModelFactory implements h_2<ShoppingViewModel> {
  public final c_2<ShoppingRepository> shoppingRepositoryProvider;

  public final c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  public ShoppingPointViewModelFactory(c_2<ShoppingRepository> shoppingRepositoryProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.expectedPointsEarnedIdUseCaseProvider = expectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = expectedPointsEarnedUseCaseProvider;
  }

  /**
   * Providers are read in constructor order. An exception from any of them propagates, and nothing
   * is built.
   */
  @Override
  public ShoppingViewModel get() {
    return newInstance(shoppingRepositoryProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  public static ShoppingPointViewModelFactory create(
      c_2<ShoppingRepository> shoppingRepositoryProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    return new ShoppingPointViewModelFactory(shoppingRepositoryProvider, expectedPointsEarnedIdUseCaseProvider, expectedPointsEarnedUseCaseProvider);
  }

  /**
   * Takes already-resolved values. The three parameter types differ, so a wrong order fails to
   * compile.
   */
  public static ShoppingViewModel newInstance(ShoppingRepository shoppingRepository,
      GetExpectedPointsEarnedIdUseCase expectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase expectedPointsEarnedUseCase) {
    return new ShoppingViewModel(shoppingRepository, expectedPointsEarnedIdUseCase, expectedPointsEarnedUseCase);
  }
}
