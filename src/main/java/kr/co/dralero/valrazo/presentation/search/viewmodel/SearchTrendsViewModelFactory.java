/*
 * Dagger factory that creates a Goods object from an ObserveHomeRecommendationsUseCase. get reads
 * the single provider and calls newInstance, so each call returns a new Goods built around
 * whatever instance the provider returns.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeRecommendationsUseCase;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchTrendsViewModelFactory implements dagger.internal.Factory<Goods> {
	/**
	 * The only dependency, held as a provider so that resolution waits until get.
	 */
	public final javax.inject.Provider<ObserveHomeRecommendationsUseCase> getHomeSearchTrendsUseCaseProvider;

	public SearchTrendsViewModelFactory(
			javax.inject.Provider<ObserveHomeRecommendationsUseCase> getHomeSearchTrendsUseCaseProvider) {
		this.getHomeSearchTrendsUseCaseProvider = getHomeSearchTrendsUseCaseProvider;
	}

	@Override
	public Goods get() {
		return newInstance(getHomeSearchTrendsUseCaseProvider.get());
	}

	public static SearchTrendsViewModelFactory create(
			javax.inject.Provider<ObserveHomeRecommendationsUseCase> getHomeSearchTrendsUseCaseProvider) {
		return new SearchTrendsViewModelFactory(getHomeSearchTrendsUseCaseProvider);
	}

	public static Goods newInstance(
			ObserveHomeRecommendationsUseCase getHomeSearchTrendsUseCase) {
		return new Goods(getHomeSearchTrendsUseCase);
	}
}
