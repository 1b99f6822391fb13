/*
 * Dagger factory that builds SearchProductEntranceViewModel from five dependencies: a
 * commerce-data use case, a popular-deal-events use case, an ImageSizeProvider and two
 * expected-points use cases. The constructor and create take parameters prefixed with get and
 * store them in fields without that prefix. get reads all five providers and hands the values to
 * newInstance in that same order, which is the view model's constructor order.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.domain.search.usecase.GetCommerceDataUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetPopularDealEventsUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import app.image.presentation.ImageSizeProvider;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchMainViewModelFactory implements dagger.internal.Factory<SearchProductEntranceViewModel> {
	/**
	 * Each field holds a provider, so resolution waits until get and is repeated on every call.
	 */
	public final javax.inject.Provider<GetCommerceDataUseCase> searchTrendsUseCaseProvider;

	public final javax.inject.Provider<GetPopularDealEventsUseCase> popularDealEventsUseCaseProvider;

	public final javax.inject.Provider<ImageSizeProvider> imageSizeUseCaseProvider;

	public final javax.inject.Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

	public final javax.inject.Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

	public SearchMainViewModelFactory(
			javax.inject.Provider<GetCommerceDataUseCase> getSearchTrendsUseCaseProvider,
			javax.inject.Provider<GetPopularDealEventsUseCase> getPopularDealEventsUseCaseProvider,
			javax.inject.Provider<ImageSizeProvider> getImageSizeUseCaseProvider,
			javax.inject.Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
			javax.inject.Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
		// Each parameter is paired with the field of matching type, and all five types differ, so
		// a mismatched pairing would not compile.
		searchTrendsUseCaseProvider = getSearchTrendsUseCaseProvider;
		popularDealEventsUseCaseProvider = getPopularDealEventsUseCaseProvider;
		imageSizeUseCaseProvider = getImageSizeUseCaseProvider;
		expectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
		expectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
	}

	@Override
	public SearchProductEntranceViewModel get() {
		// Providers are read left to right, so dependencies are created in argument order. A
		// provider that throws aborts the call before the view model is built.
		return newInstance(searchTrendsUseCaseProvider.get(), popularDealEventsUseCaseProvider.get(), imageSizeUseCaseProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
	}

	public static SearchMainViewModelFactory create(
			javax.inject.Provider<GetCommerceDataUseCase> getSearchTrendsUseCaseProvider,
			javax.inject.Provider<GetPopularDealEventsUseCase> getPopularDealEventsUseCaseProvider,
			javax.inject.Provider<ImageSizeProvider> getImageSizeUseCaseProvider,
			javax.inject.Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
			javax.inject.Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
		return new SearchMainViewModelFactory(getSearchTrendsUseCaseProvider, getPopularDealEventsUseCaseProvider, getImageSizeUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
	}

	/**
	 * Static entry point that takes resolved values, for callers that already hold the
	 * dependencies. It calls the constructor directly and does no field injection afterward.
	 */
	public static SearchProductEntranceViewModel newInstance(
			GetCommerceDataUseCase getSearchTrendsUseCase,
			GetPopularDealEventsUseCase getPopularDealEventsUseCase,
			ImageSizeProvider getImageSizeUseCase,
			GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
			GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
		return new SearchProductEntranceViewModel(getSearchTrendsUseCase, getPopularDealEventsUseCase, getImageSizeUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
	}
}
