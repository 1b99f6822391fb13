/*
 * Supplies RecentlyViewedRecommendProductViewModel instances to dependency injection from a single
 * GetProductsByInventoryUseCase provider. The provider is resolved in get and passed to the view
 * model constructor through newInstance.
 */
package kr.co.dralero.valrazo.presentation.recentlyviewed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import recommendation.GetProductsByInventoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentlyViewedViewModel_Factory implements Factory<RecentlyViewedRecommendProductViewModel> {
  public final Provider<GetProductsByInventoryUseCase> recommendationsUseCaseProvider;

  public RecentlyViewedViewModel_Factory(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider) {
    this.recommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
  }

  /**
   * Resolves the provider on every call, so each call yields a new view model.
   */
  @Override
  public RecentlyViewedRecommendProductViewModel get() {
    return newInstance(recommendationsUseCaseProvider.get());
  }

  public static RecentlyViewedViewModel_Factory create(
      Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider) {
    return new RecentlyViewedViewModel_Factory(getRecommendationsUseCaseProvider);
  }

  /**
   * Builds from an already resolved use case and bypasses the provider, for callers that hold the
   * instance themselves.
   */
  public static RecentlyViewedRecommendProductViewModel newInstance(
      GetProductsByInventoryUseCase getRecommendationsUseCase) {
    return new RecentlyViewedRecommendProductViewModel(getRecommendationsUseCase);
  }
}
