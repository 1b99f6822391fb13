package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeRecommendationsUseCase;

@kj.e_2
@w_2
@x_2
public final class SearchTrendsViewModelFactory implements kj.h_2<Goods> {
	public final rn.c_2<ObserveHomeRecommendationsUseCase> getHomeSearchTrendsUseCaseProvider;

	public SearchTrendsViewModelFactory(
			rn.c_2<ObserveHomeRecommendationsUseCase> getHomeSearchTrendsUseCaseProvider) {
		this.getHomeSearchTrendsUseCaseProvider = getHomeSearchTrendsUseCaseProvider;
	}

	@Override
	public Goods get() {
		return newInstance(getHomeSearchTrendsUseCaseProvider.get());
	}

	public static SearchTrendsViewModelFactory create(
			rn.c_2<ObserveHomeRecommendationsUseCase> getHomeSearchTrendsUseCaseProvider) {
		return new SearchTrendsViewModelFactory(getHomeSearchTrendsUseCaseProvider);
	}

	public static Goods newInstance(
			ObserveHomeRecommendationsUseCase getHomeSearchTrendsUseCase) {
		return new Goods(getHomeSearchTrendsUseCase);
	}
}
