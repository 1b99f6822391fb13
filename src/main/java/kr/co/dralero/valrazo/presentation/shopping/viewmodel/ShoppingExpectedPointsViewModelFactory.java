package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

import kj.h_2;
import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import repository.ShoppingRepository;

import rn.c_2;

/**
 * Takes the same three inputs as ShoppingPointViewModelFactory but builds an MdPickViewModel.
 * Every get() call creates a new one.
 */
@kj.e_2
@w_2
@x_2
public final class ShoppingExpectedPointsViewModelFactory implements h_2<MdPickViewModel> {
  public final c_2<ShoppingRepository> shoppingRepositoryProvider;

  public final c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  public ShoppingExpectedPointsViewModelFactory(
      c_2<ShoppingRepository> shoppingRepositoryProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.expectedPointsEarnedIdUseCaseProvider = expectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = expectedPointsEarnedUseCaseProvider;
  }

  /**
   * Each call reads all three providers afresh. A throwing provider stops construction before the
   * view model exists.
   */
  @Override
  public MdPickViewModel get() {
    return newInstance(shoppingRepositoryProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  public static ShoppingExpectedPointsViewModelFactory create(
      c_2<ShoppingRepository> shoppingRepositoryProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    return new ShoppingExpectedPointsViewModelFactory(shoppingRepositoryProvider, expectedPointsEarnedIdUseCaseProvider, expectedPointsEarnedUseCaseProvider);
  }

  /**
   * The parameter order must follow MdPickViewModel's constructor. The distinct types make a swap
   * a compile error.
   */
  public static MdPickViewModel newInstance(ShoppingRepository shoppingRepository,
      GetExpectedPointsEarnedIdUseCase expectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase expectedPointsEarnedUseCase) {
    return new MdPickViewModel(shoppingRepository, expectedPointsEarnedIdUseCase, expectedPointsEarnedUseCase);
  }
}
