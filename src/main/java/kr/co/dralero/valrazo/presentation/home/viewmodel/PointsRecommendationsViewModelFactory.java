/*
 * Supplies SkinTypeCategoryViewModel to Dagger from three providers: a product lookup by inventory
 * and two expected-points use cases. The constructor or create() stores them, and get() resolves
 * each one once per call. It forwards the results to newInstance(), the single call site of the
 * view model constructor.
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

/**
 * Takes the same three dependency types as RecommendationsViewModelFactory but builds
 * SkinTypeCategoryViewModel. The two factories are independent, so a constructor change in
 * one view model means updating only its own factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointsRecommendationsViewModelFactory implements Factory<SkinTypeCategoryViewModel> {
  public final Provider<GetProductsByInventoryUseCase> recommendationsUseCaseProvider;

  /**
   * This provider and the one below have near-identical names but different types,
   * GetExpectedPointsEarnedIdUseCase and GetExpectedPointsEarnedUseCase. If their positions in
   * get() were mixed up, the code would fail to compile rather than pass the wrong use case.
   */
  public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public PointsRecommendationsViewModelFactory(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.recommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.expectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public SkinTypeCategoryViewModel get() {
    // Arguments follow the parameter order of newInstance(). If any provider throws, construction
    // stops and no view model is returned.
    return newInstance(recommendationsUseCaseProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
  }

  public static PointsRecommendationsViewModelFactory create(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new PointsRecommendationsViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Takes the three use cases directly, so the view model can be built without Dagger, in the same
   * argument order as its constructor.
   */
  public static SkinTypeCategoryViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new SkinTypeCategoryViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}
