/*
 * Dagger factory that creates a SearchKeywordViewModel from an IngredientRepository. get reads the
 * provider on every call and passes the repository to newInstance, so each call returns a new view
 * model.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import ingredient.IngredientRepository;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointHistoryViewModelFactory implements dagger.internal.Factory<SearchKeywordViewModel> {
	public final javax.inject.Provider<IngredientRepository> repositoryProvider;

	public PointHistoryViewModelFactory(javax.inject.Provider<IngredientRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public SearchKeywordViewModel get() {
		return newInstance(repositoryProvider.get());
	}

	public static PointHistoryViewModelFactory create(
			javax.inject.Provider<IngredientRepository> repositoryProvider) {
		return new PointHistoryViewModelFactory(repositoryProvider);
	}

	/**
	 * Static so that other code can build the view model from an already-resolved repository
	 * without a provider.
	 */
	public static SearchKeywordViewModel newInstance(IngredientRepository repository) {
		return new SearchKeywordViewModel(repository);
	}
}
