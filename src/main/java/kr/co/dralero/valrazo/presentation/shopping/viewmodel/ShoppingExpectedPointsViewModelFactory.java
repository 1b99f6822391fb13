/*
 * Dagger factory that builds MdPickViewModel instances from three providers: a shopping repository
 * and the two expected-points use cases. The providers are stored once, through the constructor or
 * create. Every get() asks each provider for a value and hands the three values to newInstance, in
 * repository, id use case, use case order, and newInstance calls the view model's constructor.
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
 * Empty ScopeMetadata and QualifierMetadata record that the binding carries no scope and its
 * dependencies no qualifier. The factory keeps no instance, so each get() builds a separate view
 * model.
 */
@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingExpectedPointsViewModelFactory implements Factory<MdPickViewModel> {
  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  public ShoppingExpectedPointsViewModelFactory(
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.expectedPointsEarnedIdUseCaseProvider = expectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = expectedPointsEarnedUseCaseProvider;
  }

  @Override
  public MdPickViewModel get() {
    return newInstance(shoppingRepositoryProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  public static ShoppingExpectedPointsViewModelFactory create(
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider) {
    return new ShoppingExpectedPointsViewModelFactory(shoppingRepositoryProvider, expectedPointsEarnedIdUseCaseProvider, expectedPointsEarnedUseCaseProvider);
  }

  /**
   * Static entry that skips the providers; all three parameter types differ, so a reordered call
   * fails to compile rather than wiring the wrong object.
   */
  public static MdPickViewModel newInstance(ShoppingRepository shoppingRepository,
      GetExpectedPointsEarnedIdUseCase expectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase expectedPointsEarnedUseCase) {
    return new MdPickViewModel(shoppingRepository, expectedPointsEarnedIdUseCase, expectedPointsEarnedUseCase);
  }
}
