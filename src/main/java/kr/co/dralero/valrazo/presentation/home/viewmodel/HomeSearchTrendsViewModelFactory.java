/*
 * Dagger factory that turns one provider of ObserveHomeRecommendationsUseCase into a new
 * HomeSearchTrendViewModel on each get(), with newInstance() doing the construction.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeRecommendationsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSearchTrendsViewModelFactory implements Factory<HomeSearchTrendViewModel> {
  public final Provider<ObserveHomeRecommendationsUseCase> homeSearchTrendsUseCaseProvider;

  public HomeSearchTrendsViewModelFactory(
      Provider<ObserveHomeRecommendationsUseCase> getHomeSearchTrendsUseCaseProvider) {
    this.homeSearchTrendsUseCaseProvider = getHomeSearchTrendsUseCaseProvider;
  }

  @Override
  public HomeSearchTrendViewModel get() {
    // The provider is asked on every call, not once at construction, so whether view models share
    // a use case depends on that provider's binding.
    return newInstance(homeSearchTrendsUseCaseProvider.get());
  }

  public static HomeSearchTrendsViewModelFactory create(
      Provider<ObserveHomeRecommendationsUseCase> getHomeSearchTrendsUseCaseProvider) {
    return new HomeSearchTrendsViewModelFactory(getHomeSearchTrendsUseCaseProvider);
  }

  public static HomeSearchTrendViewModel newInstance(
      ObserveHomeRecommendationsUseCase getHomeSearchTrendsUseCase) {
    return new HomeSearchTrendViewModel(getHomeSearchTrendsUseCase);
  }
}
