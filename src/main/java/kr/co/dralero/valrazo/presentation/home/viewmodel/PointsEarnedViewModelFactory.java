/*
 * Turns three providers into a new NowPopularProductViewModel on every get(). Each provider is
 * asked once, in the order product-by-inventory, expected-points id, expected-points, and the
 * three results go straight into newInstance. create is a static route to the constructor. Nothing
 * is cached between calls, so each result is a separate view model built from whatever the
 * providers return at that moment.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import recommendation.GetProductsByInventoryUseCase;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

/**
 * Produces NowPopularProductViewModel from three use cases. The holders are kept as given and read
 * only inside get().
 */
@ScopeMetadata
@QualifierMetadata
public final class PointsEarnedViewModelFactory implements Factory<NowPopularProductViewModel> {
  /**
   * This provider supplies the first view model argument. Its declared type,
   * GetProductsByInventoryUseCase, decides what the graph binds here.
   */
  public final Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  public PointsEarnedViewModelFactory(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public NowPopularProductViewModel get() {
    // A null returned by a provider is passed through as is, because this factory does no checks
    // of its own.
    return newInstance(getRecommendationsUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static PointsEarnedViewModelFactory create(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    // Calling this is equivalent to calling the constructor. No provider is read until get().
    return new PointsEarnedViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved use cases. The order matches the
   * NowPopularProductViewModel constructor.
   */
  public static NowPopularProductViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new NowPopularProductViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
