/*
 * Dagger factory for ProductHistoryViewModel. It keeps four providers, for SearchRepositoryImpl,
 * DeleteSyroRexUseCase, GetProductGoodsPairUseCase and GetProductHistoryUseCase. get resolves them
 * in that order and passes them to newInstance, which calls the constructor in the same order. The
 * first three match the leading providers of SearchProductFilterViewModelFactory in type and
 * order, and the fourth is the only one unique to this view model.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl;
import kr.co.dralero.valrazo.domain.search.usecase.GetProductHistoryUseCase;

import syrorex.DeleteSyroRexUseCase;

import app.productdetail.GetProductGoodsPairUseCase;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProductHistoryViewModelFactory implements dagger.internal.Factory<ProductHistoryViewModel> {
	/**
	 * A concrete repository class, not an interface, so bindings must provide SearchRepositoryImpl
	 * itself.
	 */
	public final javax.inject.Provider<SearchRepositoryImpl> searchRepositoryProvider;

	public final javax.inject.Provider<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider;

	public final javax.inject.Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider;

	public final javax.inject.Provider<GetProductHistoryUseCase> getProductHistoryUseCaseProvider;

	public SearchProductHistoryViewModelFactory(
			javax.inject.Provider<SearchRepositoryImpl> searchRepositoryProvider,
			javax.inject.Provider<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider,
			javax.inject.Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider,
			javax.inject.Provider<GetProductHistoryUseCase> getProductHistoryUseCaseProvider) {
		this.searchRepositoryProvider = searchRepositoryProvider;
		this.getSyroRexProductValidateUseCaseProvider = getSyroRexProductValidateUseCaseProvider;
		this.getProductGoodsPairUseCaseProvider = getProductGoodsPairUseCaseProvider;
		this.getProductHistoryUseCaseProvider = getProductHistoryUseCaseProvider;
	}

	@Override
	public ProductHistoryViewModel get() {
		// Every call reads the providers again and builds a new view model, and nothing is cached
		// here.
		return newInstance(searchRepositoryProvider.get(), getSyroRexProductValidateUseCaseProvider.get(), getProductGoodsPairUseCaseProvider.get(), getProductHistoryUseCaseProvider.get());
	}

	public static SearchProductHistoryViewModelFactory create(
			javax.inject.Provider<SearchRepositoryImpl> searchRepositoryProvider,
			javax.inject.Provider<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider,
			javax.inject.Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider,
			javax.inject.Provider<GetProductHistoryUseCase> getProductHistoryUseCaseProvider) {
		return new SearchProductHistoryViewModelFactory(searchRepositoryProvider, getSyroRexProductValidateUseCaseProvider, getProductGoodsPairUseCaseProvider, getProductHistoryUseCaseProvider);
	}

	/**
	 * The four positional arguments have distinct types, so the compiler rejects a reordering that
	 * does not match the constructor.
	 */
	public static ProductHistoryViewModel newInstance(SearchRepositoryImpl searchRepository,
			DeleteSyroRexUseCase getSyroRexProductValidateUseCase,
			GetProductGoodsPairUseCase getProductGoodsPairUseCase,
			GetProductHistoryUseCase getProductHistoryUseCase) {
		return new ProductHistoryViewModel(searchRepository, getSyroRexProductValidateUseCase, getProductGoodsPairUseCase, getProductHistoryUseCase);
	}
}
