package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl;
import kr.co.dralero.valrazo.domain.search.usecase.CheckSearchEnabledUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultSummaryUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.SearchHistorySettingUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import syrorex.DeleteSyroRexUseCase;

import app.productdetail.GetProductDetailUseCase2;

@kj.e_2
@w_2
@x_2
public final class SearchProductFilterViewModelFactory implements kj.h_2<FilterIngredientUiState> {
	public final rn.c_2<SearchRepositoryImpl> searchRepositoryProvider;

	public final rn.c_2<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider;

	public final rn.c_2<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider;

	public final rn.c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

	public final rn.c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

	public final rn.c_2<GetSearchResultSummaryUseCase> getSearchProductFilterAndSortUseCaseProvider;

	public final rn.c_2<CheckSearchEnabledUseCase> checkSearchProductTooltipFirstShownUseCaseProvider;

	public final rn.c_2<SearchHistorySettingUseCase> setSearchProductTooltipShownUseCaseProvider;

	public SearchProductFilterViewModelFactory(
			rn.c_2<SearchRepositoryImpl> searchRepositoryProvider,
			rn.c_2<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider,
			rn.c_2<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider,
			rn.c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
			rn.c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider,
			rn.c_2<GetSearchResultSummaryUseCase> getSearchProductFilterAndSortUseCaseProvider,
			rn.c_2<CheckSearchEnabledUseCase> checkSearchProductTooltipFirstShownUseCaseProvider,
			rn.c_2<SearchHistorySettingUseCase> setSearchProductTooltipShownUseCaseProvider) {
		this.searchRepositoryProvider = searchRepositoryProvider;
		this.getSyroRexProductValidateUseCaseProvider = getSyroRexProductValidateUseCaseProvider;
		this.getProductGoodsPairUseCaseProvider = getProductGoodsPairUseCaseProvider;
		this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
		this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
		this.getSearchProductFilterAndSortUseCaseProvider = getSearchProductFilterAndSortUseCaseProvider;
		this.checkSearchProductTooltipFirstShownUseCaseProvider = checkSearchProductTooltipFirstShownUseCaseProvider;
		this.setSearchProductTooltipShownUseCaseProvider = setSearchProductTooltipShownUseCaseProvider;
	}

	@Override
	public FilterIngredientUiState get() {
		// Each call resolves all eight providers again. Whether dependencies are shared between
		// instances depends on how each binding is scoped, not on this factory.
		return newInstance(searchRepositoryProvider.get(), getSyroRexProductValidateUseCaseProvider.get(), getProductGoodsPairUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get(), getSearchProductFilterAndSortUseCaseProvider.get(), checkSearchProductTooltipFirstShownUseCaseProvider.get(), setSearchProductTooltipShownUseCaseProvider.get());
	}

	/**
	 * create and the constructor take the same eight providers in the same order. Keep them in
	 * step when adding a dependency.
	 */
	public static SearchProductFilterViewModelFactory create(
			rn.c_2<SearchRepositoryImpl> searchRepositoryProvider,
			rn.c_2<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider,
			rn.c_2<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider,
			rn.c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
			rn.c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider,
			rn.c_2<GetSearchResultSummaryUseCase> getSearchProductFilterAndSortUseCaseProvider,
			rn.c_2<CheckSearchEnabledUseCase> checkSearchProductTooltipFirstShownUseCaseProvider,
			rn.c_2<SearchHistorySettingUseCase> setSearchProductTooltipShownUseCaseProvider) {
		return new SearchProductFilterViewModelFactory(searchRepositoryProvider, getSyroRexProductValidateUseCaseProvider, getProductGoodsPairUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider, getSearchProductFilterAndSortUseCaseProvider, checkSearchProductTooltipFirstShownUseCaseProvider, setSearchProductTooltipShownUseCaseProvider);
	}

	/**
	 * Every parameter has a distinct type, so a reordered argument list in get() fails to compile
	 * against this signature instead of passing the wrong dependency.
	 */
	public static FilterIngredientUiState newInstance(SearchRepositoryImpl searchRepository,
			DeleteSyroRexUseCase getSyroRexProductValidateUseCase,
			GetProductDetailUseCase2 getProductGoodsPairUseCase,
			GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
			GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase,
			GetSearchResultSummaryUseCase getSearchProductFilterAndSortUseCase,
			CheckSearchEnabledUseCase checkSearchProductTooltipFirstShownUseCase,
			SearchHistorySettingUseCase setSearchProductTooltipShownUseCase) {
		return new FilterIngredientUiState(searchRepository, getSyroRexProductValidateUseCase, getProductGoodsPairUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase, getSearchProductFilterAndSortUseCase, checkSearchProductTooltipFirstShownUseCase, setSearchProductTooltipShownUseCase);
	}
}
