/*
 * Builds PigmentViewModel from ten use-case dependencies held as javax.inject Providers. The
 * constructor and create() only store the providers; get() resolves each one and hands the results
 * to newInstance(), which calls the PigmentViewModel constructor. Argument order is the same in
 * every method and follows that constructor. Adding or removing a dependency therefore means
 * changing the field list, the constructor, create(), get() and newInstance() together.
 */
package pigment.viewmodel;

import app.pigment.FetchPigmentsByQueryUseCase;
import app.pigment.FetchPigmentOverviewUseCase;
import app.pigment.FetchSimilarPigmentProductsUseCase;
import app.pigment.OtherColorUseCase;
import app.pigment.FetchPigmentCategoryDetailUseCase;
import app.pigment.PigmentFlagUseCase;
import app.pigment.PigmentGalleryCheckUseCase;
import app.pigment.PigmentStatusUseCase;
import app.pigment.SetPigmentCheckedUseCase;
import app.pigment.SetPigmentSelectedUseCase;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PigmentDetailViewModel_Factory implements Factory<PigmentViewModel> {
  /**
   * Each field is matched to a PigmentViewModel parameter by its position in get(), not by its
   * name. This one feeds the first parameter, of type FetchPigmentsByQueryUseCase.
   */
  public final Provider<FetchPigmentsByQueryUseCase> fetchPigmentPreviewUseCaseProvider;

  public final Provider<OtherColorUseCase> fetchOtherColorsUseCaseProvider;

  public final Provider<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider;

  public final Provider<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider;

  public final Provider<FetchPigmentCategoryDetailUseCase> fetchPigmentCategoryDetailUseCaseProvider;

  public final Provider<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider;

  public final Provider<SetPigmentCheckedUseCase> setShowBestPigmentTooltipUseCaseProvider;

  public final Provider<PigmentFlagUseCase> getShowBestPigmentTooltipUseCaseProvider;

  public final Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider;

  /**
   * Tenth and last provider, feeding the final PigmentGalleryCheckUseCase parameter.
   */
  public final Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider;

  /**
   * Stores the providers without calling them, so a dependency that cannot be built fails at the
   * first get(), not here. No argument is checked for null; a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public PigmentDetailViewModel_Factory(
      Provider<FetchPigmentsByQueryUseCase> fetchPigmentPreviewUseCaseProvider,
      Provider<OtherColorUseCase> fetchOtherColorsUseCaseProvider,
      Provider<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider,
      Provider<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider,
      Provider<FetchPigmentCategoryDetailUseCase> fetchPigmentCategoryDetailUseCaseProvider,
      Provider<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider,
      Provider<SetPigmentCheckedUseCase> setShowBestPigmentTooltipUseCaseProvider,
      Provider<PigmentFlagUseCase> getShowBestPigmentTooltipUseCaseProvider,
      Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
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

  /**
   * Calls every provider on each invocation, left to right as Java evaluates arguments, and builds
   * a new PigmentViewModel each time. Whether the use cases are shared between ViewModels depends
   * on the scope behind each provider. If one provider throws, the ones after it are not called
   * and no ViewModel is created.
   */
  @Override
  public PigmentViewModel get() {
    return newInstance(fetchPigmentPreviewUseCaseProvider.get(), fetchOtherColorsUseCaseProvider.get(), fetchSimilarPigmentProductUseCaseProvider.get(), fetchPigmentPromotionTextUseCaseProvider.get(), fetchPigmentCategoryDetailUseCaseProvider.get(), fetchBestPigmentProductUseCaseProvider.get(), setShowBestPigmentTooltipUseCaseProvider.get(), getShowBestPigmentTooltipUseCaseProvider.get(), setShowedRequestPigmentUseCaseProvider.get(), getShowedRequestPigmentUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor. It caches nothing, so two calls with the same
   * providers give two separate factories.
   */
  public static PigmentDetailViewModel_Factory create(
      Provider<FetchPigmentsByQueryUseCase> fetchPigmentPreviewUseCaseProvider,
      Provider<OtherColorUseCase> fetchOtherColorsUseCaseProvider,
      Provider<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider,
      Provider<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider,
      Provider<FetchPigmentCategoryDetailUseCase> fetchPigmentCategoryDetailUseCaseProvider,
      Provider<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider,
      Provider<SetPigmentCheckedUseCase> setShowBestPigmentTooltipUseCaseProvider,
      Provider<PigmentFlagUseCase> getShowBestPigmentTooltipUseCaseProvider,
      Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    return new PigmentDetailViewModel_Factory(fetchPigmentPreviewUseCaseProvider, fetchOtherColorsUseCaseProvider, fetchSimilarPigmentProductUseCaseProvider, fetchPigmentPromotionTextUseCaseProvider, fetchPigmentCategoryDetailUseCaseProvider, fetchBestPigmentProductUseCaseProvider, setShowBestPigmentTooltipUseCaseProvider, getShowBestPigmentTooltipUseCaseProvider, setShowedRequestPigmentUseCaseProvider, getShowedRequestPigmentUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the PigmentViewModel constructor directly, so it
   * builds an instance without any providers. Within this class, get() is its only caller.
   */
  public static PigmentViewModel newInstance(
      FetchPigmentsByQueryUseCase fetchPigmentPreviewUseCase,
      OtherColorUseCase fetchOtherColorsUseCase,
      FetchSimilarPigmentProductsUseCase fetchSimilarPigmentProductUseCase,
      FetchPigmentOverviewUseCase fetchPigmentPromotionTextUseCase,
      FetchPigmentCategoryDetailUseCase fetchPigmentCategoryDetailUseCase,
      PigmentStatusUseCase fetchBestPigmentProductUseCase,
      SetPigmentCheckedUseCase setShowBestPigmentTooltipUseCase,
      PigmentFlagUseCase getShowBestPigmentTooltipUseCase,
      SetPigmentSelectedUseCase setShowedRequestPigmentUseCase,
      PigmentGalleryCheckUseCase getShowedRequestPigmentUseCase) {
    return new PigmentViewModel(fetchPigmentPreviewUseCase, fetchOtherColorsUseCase, fetchSimilarPigmentProductUseCase, fetchPigmentPromotionTextUseCase, fetchPigmentCategoryDetailUseCase, fetchBestPigmentProductUseCase, setShowBestPigmentTooltipUseCase, getShowBestPigmentTooltipUseCase, setShowedRequestPigmentUseCase, getShowedRequestPigmentUseCase);
  }
}
