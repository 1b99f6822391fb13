package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.domain.search.usecase.GetCommerceDataUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCommerceEventsUseCase2;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import app.image.presentation.ImageSizeProvider;

@kj.e_2
@w_2
@x_2
public final class SearchMainViewModelFactory implements kj.h_2<SearchProductEntranceViewModel> {
	public final rn.c_2<GetCommerceDataUseCase> searchTrendsUseCaseProvider;

	public final rn.c_2<GetCommerceEventsUseCase2> popularDealEventsUseCaseProvider;

	public final rn.c_2<ImageSizeProvider> imageSizeUseCaseProvider;

	public final rn.c_2<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;

	public final rn.c_2<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

	/**
	 * Field names drop the get prefix of the parameter names. Assignment is by position, and each
	 * type appears once, so a mismatch fails to compile.
	 */
	public SearchMainViewModelFactory(
			rn.c_2<GetCommerceDataUseCase> getSearchTrendsUseCaseProvider,
			rn.c_2<GetCommerceEventsUseCase2> getPopularDealEventsUseCaseProvider,
			rn.c_2<ImageSizeProvider> getImageSizeUseCaseProvider,
			rn.c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
			rn.c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
		searchTrendsUseCaseProvider = getSearchTrendsUseCaseProvider;
		popularDealEventsUseCaseProvider = getPopularDealEventsUseCaseProvider;
		imageSizeUseCaseProvider = getImageSizeUseCaseProvider;
		expectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
		expectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
	}

	@Override
	public SearchProductEntranceViewModel get() {
		// Providers are resolved in field order, matching the parameter order of newInstance and
		// the view model constructor.
		return newInstance(searchTrendsUseCaseProvider.get(), popularDealEventsUseCaseProvider.get(), imageSizeUseCaseProvider.get(), expectedPointsEarnedIdUseCaseProvider.get(), expectedPointsEarnedUseCaseProvider.get());
	}

	public static SearchMainViewModelFactory create(
			rn.c_2<GetCommerceDataUseCase> getSearchTrendsUseCaseProvider,
			rn.c_2<GetCommerceEventsUseCase2> getPopularDealEventsUseCaseProvider,
			rn.c_2<ImageSizeProvider> getImageSizeUseCaseProvider,
			rn.c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
			rn.c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
		return new SearchMainViewModelFactory(getSearchTrendsUseCaseProvider, getPopularDealEventsUseCaseProvider, getImageSizeUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
	}

	public static SearchProductEntranceViewModel newInstance(
			GetCommerceDataUseCase getSearchTrendsUseCase,
			GetCommerceEventsUseCase2 getPopularDealEventsUseCase,
			ImageSizeProvider getImageSizeUseCase,
			GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
			GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
		return new SearchProductEntranceViewModel(getSearchTrendsUseCase, getPopularDealEventsUseCase, getImageSizeUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
	}
}
