package pigment.viewmodel;

import app.pigment.FetchPigmentsByQueryUseCase;
import app.pigment.FetchPigmentOverviewUseCase;
import app.pigment.FetchSimilarPigmentProductsUseCase;
import app.pigment.OtherColorUseCase;
import app.pigment.PigmentCategoryAndSummaryUseCase;
import app.pigment.PigmentFlagUseCase;
import app.pigment.PigmentGalleryCheckUseCase;
import app.pigment.PigmentStatusUseCase;
import app.pigment.SetPigmentCheckedUseCase;
import app.pigment.SetPigmentSelectedUseCase;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import rn.c_2;

/**
 * Each get() asks all ten providers again and builds a new PigmentViewModel. The factory keeps no
 * view model between calls.
 */
@e_2
@w_2
@x_2
public final class PigmentDetailViewModel_Factory implements h_2<PigmentViewModel> {
  /**
   * Field names do not match their types. For example, fetchBestPigmentProductUseCaseProvider
   * holds a PigmentStatusUseCase. Trace wiring by type and position, not by name.
   */
  public final c_2<FetchPigmentsByQueryUseCase> fetchPigmentPreviewUseCaseProvider;

  public final c_2<OtherColorUseCase> fetchOtherColorsUseCaseProvider;

  public final c_2<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider;

  public final c_2<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider;

  public final c_2<PigmentCategoryAndSummaryUseCase> fetchPigmentCategoryDetailUseCaseProvider;

  public final c_2<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider;

  public final c_2<SetPigmentCheckedUseCase> setShowBestPigmentTooltipUseCaseProvider;

  public final c_2<PigmentFlagUseCase> getShowBestPigmentTooltipUseCaseProvider;

  public final c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider;

  public final c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider;

  /**
   * The constructor, create and newInstance must keep the same parameter order. Every type
   * differs, so a reordering breaks compilation rather than silently miswiring.
   */
  public PigmentDetailViewModel_Factory(
      c_2<FetchPigmentsByQueryUseCase> fetchPigmentPreviewUseCaseProvider,
      c_2<OtherColorUseCase> fetchOtherColorsUseCaseProvider,
      c_2<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider,
      c_2<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider,
      c_2<PigmentCategoryAndSummaryUseCase> fetchPigmentCategoryDetailUseCaseProvider,
      c_2<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider,
      c_2<SetPigmentCheckedUseCase> setShowBestPigmentTooltipUseCaseProvider,
      c_2<PigmentFlagUseCase> getShowBestPigmentTooltipUseCaseProvider,
      c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    this.fetchPigmentPreviewUseCaseProvider = fetchPigmentPreviewUseCaseProvider;
    this.fetchOtherColorsUseCaseProvider = fetchOtherColorsUseCaseProvider;
    this.fetchSimilarPigmentProductUseCaseProvider = fetchSimilarPigmentProductUseCaseProvider;
    this.fetchPigmentPromotionTextUseCaseProvider = fetchPigmentPromotionTextUseCaseProvider;
    this.fetchPigmentCategoryDetailUseCaseProvider = fetchPigmentCategoryDetailUseCaseProvider;
    this.fetchBestPigmentProductUseCaseProvider = fetchBestPigmentProductUseCaseProvider;
    this.setShowBestPigmentTooltipUseCaseProvider = setShowBestPigmentTooltipUseCaseProvider;
    this.getShowBestPigmentTooltipUseCaseProvider = getShowBestPigmentTooltipUseCaseProvider;
    this.setShowedRequestPigmentUseCaseProvider = setShowedRequestPigmentUseCaseProvider;
    this.getShowedRequestPigmentUseCaseProvider = getShowedRequestPigmentUseCaseProvider;
  }

  @Override
  public PigmentViewModel get() {
    // Providers are asked left to right, in the order Java evaluates arguments, so their side
    // effects run in that order. If one throws, no view model is built and the providers after it
    // are never asked.
    return newInstance(fetchPigmentPreviewUseCaseProvider.get(), fetchOtherColorsUseCaseProvider.get(), fetchSimilarPigmentProductUseCaseProvider.get(), fetchPigmentPromotionTextUseCaseProvider.get(), fetchPigmentCategoryDetailUseCaseProvider.get(), fetchBestPigmentProductUseCaseProvider.get(), setShowBestPigmentTooltipUseCaseProvider.get(), getShowBestPigmentTooltipUseCaseProvider.get(), setShowedRequestPigmentUseCaseProvider.get(), getShowedRequestPigmentUseCaseProvider.get());
  }

  public static PigmentDetailViewModel_Factory create(
      c_2<FetchPigmentsByQueryUseCase> fetchPigmentPreviewUseCaseProvider,
      c_2<OtherColorUseCase> fetchOtherColorsUseCaseProvider,
      c_2<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider,
      c_2<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider,
      c_2<PigmentCategoryAndSummaryUseCase> fetchPigmentCategoryDetailUseCaseProvider,
      c_2<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider,
      c_2<SetPigmentCheckedUseCase> setShowBestPigmentTooltipUseCaseProvider,
      c_2<PigmentFlagUseCase> getShowBestPigmentTooltipUseCaseProvider,
      c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    // Returns a new factory on every call. Nothing is cached, and two factories share only the
    // providers passed in.
    return new PigmentDetailViewModel_Factory(fetchPigmentPreviewUseCaseProvider, fetchOtherColorsUseCaseProvider, fetchSimilarPigmentProductUseCaseProvider, fetchPigmentPromotionTextUseCaseProvider, fetchPigmentCategoryDetailUseCaseProvider, fetchBestPigmentProductUseCaseProvider, setShowBestPigmentTooltipUseCaseProvider, getShowBestPigmentTooltipUseCaseProvider, setShowedRequestPigmentUseCaseProvider, getShowedRequestPigmentUseCaseProvider);
  }

  /**
   * The use cases are taken already resolved. Nothing here checks for null, so a null passed in
   * reaches the PigmentViewModel constructor as given.
   */
  public static PigmentViewModel newInstance(
      FetchPigmentsByQueryUseCase fetchPigmentPreviewUseCase,
      OtherColorUseCase fetchOtherColorsUseCase,
      FetchSimilarPigmentProductsUseCase fetchSimilarPigmentProductUseCase,
      FetchPigmentOverviewUseCase fetchPigmentPromotionTextUseCase,
      PigmentCategoryAndSummaryUseCase fetchPigmentCategoryDetailUseCase,
      PigmentStatusUseCase fetchBestPigmentProductUseCase,
      SetPigmentCheckedUseCase setShowBestPigmentTooltipUseCase,
      PigmentFlagUseCase getShowBestPigmentTooltipUseCase,
      SetPigmentSelectedUseCase setShowedRequestPigmentUseCase,
      PigmentGalleryCheckUseCase getShowedRequestPigmentUseCase) {
    return new PigmentViewModel(fetchPigmentPreviewUseCase, fetchOtherColorsUseCase, fetchSimilarPigmentProductUseCase, fetchPigmentPromotionTextUseCase, fetchPigmentCategoryDetailUseCase, fetchBestPigmentProductUseCase, setShowBestPigmentTooltipUseCase, getShowBestPigmentTooltipUseCase, setShowedRequestPigmentUseCase, getShowedRequestPigmentUseCase);
  }
}
