/*
 * Dagger factory for TextSearchResultProductViewModel. It holds eight providers: the search
 * repository implementation, a DeleteSyroRexUseCase, a product-goods-pair lookup, two
 * expected-points use cases, a search-result summary use case, and two search-setting use cases.
 * get resolves all eight in declaration order and passes them positionally to newInstance, which
 * forwards them unchanged to the view model's constructor. No field injection follows, so the
 * instance is complete when the constructor returns.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl;
import kr.co.dralero.valrazo.domain.search.usecase.CheckSearchEnabledUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultSummaryUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.SearchHistorySettingUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import syrorex.DeleteSyroRexUseCase;

import app.productdetail.GetProductGoodsPairUseCase;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProductFilterViewModelFactory implements dagger.internal.Factory<TextSearchResultProductViewModel> {
	/**
	 * Typed as the concrete SearchRepositoryImpl rather than an interface, so whatever binds this
	 * provider must supply that class.
	 */
	public final javax.inject.Provider<SearchRepositoryImpl> searchRepositoryProvider;

	/**
	 * Field names and types differ for several providers below; this one, for example, holds a
	 * DeleteSyroRexUseCase. The type decides what is injected, and the name only labels the slot.
	 */
	public final javax.inject.Provider<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider;

	public final javax.inject.Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider;

	public final javax.inject.Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

	public final javax.inject.Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

	/**
	 * This provider and the next two are handed to the view model as its last three arguments.
	 */
	public final javax.inject.Provider<GetSearchResultSummaryUseCase> getSearchProductFilterAndSortUseCaseProvider;

	public final javax.inject.Provider<CheckSearchEnabledUseCase> checkSearchProductTooltipFirstShownUseCaseProvider;

	public final javax.inject.Provider<SearchHistorySettingUseCase> setSearchProductTooltipShownUseCaseProvider;

	public SearchProductFilterViewModelFactory(
			javax.inject.Provider<SearchRepositoryImpl> searchRepositoryProvider,
			javax.inject.Provider<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider,
			javax.inject.Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider,
			javax.inject.Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
			javax.inject.Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider,
			javax.inject.Provider<GetSearchResultSummaryUseCase> getSearchProductFilterAndSortUseCaseProvider,
			javax.inject.Provider<CheckSearchEnabledUseCase> checkSearchProductTooltipFirstShownUseCaseProvider,
			javax.inject.Provider<SearchHistorySettingUseCase> setSearchProductTooltipShownUseCaseProvider) {
		// The constructor only stores providers and resolves nothing until get, so building the
		// factory creates no dependencies.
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
	public TextSearchResultProductViewModel get() {
		// All eight parameter types are distinct, so swapping two arguments here or in newInstance
		// fails to compile rather than injecting the wrong object. Each call builds a new view
		// model.
		return newInstance(searchRepositoryProvider.get(), getSyroRexProductValidateUseCaseProvider.get(), getProductGoodsPairUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get(), getSearchProductFilterAndSortUseCaseProvider.get(), checkSearchProductTooltipFirstShownUseCaseProvider.get(), setSearchProductTooltipShownUseCaseProvider.get());
	}

	/**
	 * Does the same as the constructor, so callers can build the factory through a static method.
	 */
	public static SearchProductFilterViewModelFactory create(
			javax.inject.Provider<SearchRepositoryImpl> searchRepositoryProvider,
			javax.inject.Provider<DeleteSyroRexUseCase> getSyroRexProductValidateUseCaseProvider,
			javax.inject.Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider,
			javax.inject.Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
			javax.inject.Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider,
			javax.inject.Provider<GetSearchResultSummaryUseCase> getSearchProductFilterAndSortUseCaseProvider,
			javax.inject.Provider<CheckSearchEnabledUseCase> checkSearchProductTooltipFirstShownUseCaseProvider,
			javax.inject.Provider<SearchHistorySettingUseCase> setSearchProductTooltipShownUseCaseProvider) {
		return new SearchProductFilterViewModelFactory(searchRepositoryProvider, getSyroRexProductValidateUseCaseProvider, getProductGoodsPairUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider, getSearchProductFilterAndSortUseCaseProvider, checkSearchProductTooltipFirstShownUseCaseProvider, setSearchProductTooltipShownUseCaseProvider);
	}

	/**
	 * Takes resolved instances, so a caller holding them can build the view model without any
	 * providers. The argument order here is the constructor's order.
	 */
	public static TextSearchResultProductViewModel newInstance(SearchRepositoryImpl searchRepository,
			DeleteSyroRexUseCase getSyroRexProductValidateUseCase,
			GetProductGoodsPairUseCase getProductGoodsPairUseCase,
			GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
			GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase,
			GetSearchResultSummaryUseCase getSearchProductFilterAndSortUseCase,
			CheckSearchEnabledUseCase checkSearchProductTooltipFirstShownUseCase,
			SearchHistorySettingUseCase setSearchProductTooltipShownUseCase) {
		return new TextSearchResultProductViewModel(searchRepository, getSyroRexProductValidateUseCase, getProductGoodsPairUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase, getSearchProductFilterAndSortUseCase, checkSearchProductTooltipFirstShownUseCase, setSearchProductTooltipShownUseCase);
	}
}
