/*
 * Dagger factory producing ShoppingViewModel from a ShoppingRepository plus the expected-points id
 * use case and the expected-points use case. Providers arrive once via the constructor or the
 * static create. Each get() pulls one value from every provider, repository first, and forwards
 * them to newInstance, the single call site of the ShoppingViewModel constructor.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository;

import javax.inject.Provider;

/**
 * No scope and no qualifiers are recorded, and the factory holds no instance, so two get() calls
 * return two distinct ShoppingViewModel objects.
 */
@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingPointViewModelFactory implements Factory<ShoppingViewModel> {
  /**
   * Read on every get() rather than at construction, so the repository is first requested when the
   * first view model is.
   */
  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  public ShoppingPointViewModelFactory(Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.expectedPointsEarnedIdUseCaseProvider = expectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = expectedPointsEarnedUseCaseProvider;
  }

  @Override
  public ShoppingViewModel get() {
    return newInstance(shoppingRepositoryProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  public static ShoppingPointViewModelFactory create(
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    return new ShoppingPointViewModelFactory(shoppingRepositoryProvider, expectedPointsEarnedIdUseCaseProvider, expectedPointsEarnedUseCaseProvider);
  }

  /**
   * Also callable directly with hand-built dependencies; because the three parameter types differ,
   * passing them out of order is a compile error.
   */
  public static ShoppingViewModel newInstance(ShoppingRepository shoppingRepository,
      GetExpectedPointsEarnedIdUseCase expectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase expectedPointsEarnedUseCase) {
    return new ShoppingViewModel(shoppingRepository, expectedPointsEarnedIdUseCase, expectedPointsEarnedUseCase);
  }
}
