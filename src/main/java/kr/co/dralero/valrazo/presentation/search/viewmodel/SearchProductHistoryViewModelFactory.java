package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl;
import kr.co.dralero.valrazo.domain.search.usecase.GetProductHistoryUseCase;

import syrorex.DeleteSyroRexUseCase;

import app.productdetail.GetProductDetailUseCase2;

@kj.e_2
@w_2
@x_2
public final class SearchProductHistoryViewModelFactory implements kj.h_2<ProductHistoryViewModel> {
	public final rn.c_2<SearchRepositoryImpl> searchRepositoryProvider;

	public final rn.c_2<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider;

	public final rn.c_2<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider;

	public final rn.c_2<GetProductHistoryUseCase> getProductHistoryUseCaseProvider;

	public SearchProductHistoryViewModelFactory(
			rn.c_2<SearchRepositoryImpl> searchRepositoryProvider,
			rn.c_2<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider,
			rn.c_2<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider,
			rn.c_2<GetProductHistoryUseCase> getProductHistoryUseCaseProvider) {
		this.searchRepositoryProvider = searchRepositoryProvider;
		this.getSyroRexProductValidateUseCaseProvider = getSyroRexProductValidateUseCaseProvider;
		this.getProductGoodsPairUseCaseProvider = getProductGoodsPairUseCaseProvider;
		this.getProductHistoryUseCaseProvider = getProductHistoryUseCaseProvider;
	}

	@Override
	public ProductHistoryViewModel get() {
		// Providers are resolved in field order. That order must match newInstance and the
		// ProductHistoryViewModel constructor.
		return newInstance(searchRepositoryProvider.get(), getSyroRexProductValidateUseCaseProvider.get(), getProductGoodsPairUseCaseProvider.get(), getProductHistoryUseCaseProvider.get());
	}

	public static SearchProductHistoryViewModelFactory create(
			rn.c_2<SearchRepositoryImpl> searchRepositoryProvider,
			rn.c_2<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider,
			rn.c_2<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider,
			rn.c_2<GetProductHistoryUseCase> getProductHistoryUseCaseProvider) {
		return new SearchProductHistoryViewModelFactory(searchRepositoryProvider, getSyroRexProductValidateUseCaseProvider, getProductGoodsPairUseCaseProvider, getProductHistoryUseCaseProvider);
	}

	/**
	 * Static so that code already holding the four dependencies can build the view model without
	 * going through providers.
	 */
	public static ProductHistoryViewModel newInstance(SearchRepositoryImpl searchRepository,
			DeleteSyroRexUseCase getSyroRexProductValidateUseCase,
			GetProductDetailUseCase2 getProductGoodsPairUseCase,
			GetProductHistoryUseCase getProductHistoryUseCase) {
		return new ProductHistoryViewModel(searchRepository, getSyroRexProductValidateUseCase, getProductGoodsPairUseCase, getProductHistoryUseCase);
	}
}
