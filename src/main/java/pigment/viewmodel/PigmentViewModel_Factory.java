package pigment.viewmodel;

import app.pigment.FetchPigmentOverviewUseCase;
import app.pigment.FetchPigmentSearchUseCase;
import app.pigment.PigmentCategoryAndSummaryUseCase;
import app.pigment.PigmentGalleryCheckUseCase;
import app.pigment.PigmentStatusUseCase;
import app.pigment.SetPigmentSelectedUseCase;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import rn.c_2;

/**
 * This factory builds PigmentGalleryViewModel, not PigmentViewModel. Each get() asks all six
 * providers again and constructs a new instance.
 */
@e_2
@w_2
@x_2
public final class PigmentViewModel_Factory implements h_2<PigmentGalleryViewModel> {
  /**
   * Field names do not match their types. For example, fetchPigmentUseCaseProvider holds a
   * FetchPigmentSearchUseCase. Follow the type and position when tracing the wiring.
   */
  public final c_2<FetchPigmentSearchUseCase> fetchPigmentUseCaseProvider;

  public final c_2<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider;

  public final c_2<PigmentCategoryAndSummaryUseCase> fetchPigmentCategoryDetailUseCaseProvider;

  public final c_2<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider;

  public final c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider;

  public final c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider;

  public PigmentViewModel_Factory(c_2<FetchPigmentSearchUseCase> fetchPigmentUseCaseProvider,
      c_2<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider,
      c_2<PigmentCategoryAndSummaryUseCase> fetchPigmentCategoryDetailUseCaseProvider,
      c_2<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider,
      c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    this.fetchPigmentUseCaseProvider = fetchPigmentUseCaseProvider;
    this.fetchPigmentPromotionTextUseCaseProvider = fetchPigmentPromotionTextUseCaseProvider;
    this.fetchPigmentCategoryDetailUseCaseProvider = fetchPigmentCategoryDetailUseCaseProvider;
    this.fetchBestPigmentProductUseCaseProvider = fetchBestPigmentProductUseCaseProvider;
    this.setShowedRequestPigmentUseCaseProvider = setShowedRequestPigmentUseCaseProvider;
    this.getShowedRequestPigmentUseCaseProvider = getShowedRequestPigmentUseCaseProvider;
  }

  @Override
  public PigmentGalleryViewModel get() {
    // Arguments are evaluated left to right. If a provider throws, no view model is built and the
    // providers after it are not asked. Every type differs, so a swap fails to compile.
    return newInstance(fetchPigmentUseCaseProvider.get(), fetchPigmentPromotionTextUseCaseProvider.get(), fetchPigmentCategoryDetailUseCaseProvider.get(), fetchBestPigmentProductUseCaseProvider.get(), setShowedRequestPigmentUseCaseProvider.get(), getShowedRequestPigmentUseCaseProvider.get());
  }

  public static PigmentViewModel_Factory create(
      c_2<FetchPigmentSearchUseCase> fetchPigmentUseCaseProvider,
      c_2<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider,
      c_2<PigmentCategoryAndSummaryUseCase> fetchPigmentCategoryDetailUseCaseProvider,
      c_2<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider,
      c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    // Returns a new factory on every call. It shares only the given providers.
    return new PigmentViewModel_Factory(fetchPigmentUseCaseProvider, fetchPigmentPromotionTextUseCaseProvider, fetchPigmentCategoryDetailUseCaseProvider, fetchBestPigmentProductUseCaseProvider, setShowedRequestPigmentUseCaseProvider, getShowedRequestPigmentUseCaseProvider);
  }

  public static PigmentGalleryViewModel newInstance(
      FetchPigmentSearchUseCase fetchPigmentUseCase,
      FetchPigmentOverviewUseCase fetchPigmentPromotionTextUseCase,
      PigmentCategoryAndSummaryUseCase fetchPigmentCategoryDetailUseCase,
      PigmentStatusUseCase fetchBestPigmentProductUseCase,
      SetPigmentSelectedUseCase setShowedRequestPigmentUseCase,
      PigmentGalleryCheckUseCase getShowedRequestPigmentUseCase) {
    // Any null passed in reaches the PigmentGalleryViewModel constructor unchecked.
    return new PigmentGalleryViewModel(fetchPigmentUseCase, fetchPigmentPromotionTextUseCase, fetchPigmentCategoryDetailUseCase, fetchBestPigmentProductUseCase, setShowedRequestPigmentUseCase, getShowedRequestPigmentUseCase);
  }
}
