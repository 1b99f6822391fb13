package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kj.w_2;
import kj.x_2;

import ingredient.IngredientRepository;

@kj.e_2
@w_2
@x_2
public final class PointHistoryViewModelFactory implements kj.h_2<SearchKeywordViewModel> {
	public final rn.c_2<IngredientRepository> repositoryProvider;

	public PointHistoryViewModelFactory(rn.c_2<IngredientRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public SearchKeywordViewModel get() {
		return newInstance(repositoryProvider.get());
	}

	public static PointHistoryViewModelFactory create(
			rn.c_2<IngredientRepository> repositoryProvider) {
		return new PointHistoryViewModelFactory(repositoryProvider);
	}

	public static SearchKeywordViewModel newInstance(IngredientRepository repository) {
		return new SearchKeywordViewModel(repository);
	}
}
