/*
 * Builds PigmentGalleryViewModel from six use-case dependencies held as javax.inject Providers.
 * The constructor and create() store the providers; get() resolves all six and passes them to
 * newInstance(), which calls the PigmentGalleryViewModel constructor. The same parameter order
 * runs through every method and must match that constructor.
 */
package pigment.viewmodel;

import app.pigment.FetchPigmentOverviewUseCase;
import app.pigment.FetchPigmentSearchUseCase;
import app.pigment.FetchPigmentCategoryDetailUseCase;
import app.pigment.PigmentGalleryCheckUseCase;
import app.pigment.PigmentStatusUseCase;
import app.pigment.SetPigmentSelectedUseCase;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PigmentGalleryViewModel_Factory implements Factory<PigmentGalleryViewModel> {
  /**
   * Resolved on every get() and passed first to the PigmentGalleryViewModel constructor. Fields
   * are tied to parameters by their position in get(), not by name.
   */
  public final Provider<FetchPigmentSearchUseCase> fetchPigmentUseCaseProvider;

  public final Provider<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider;

  public final Provider<FetchPigmentCategoryDetailUseCase> fetchPigmentCategoryDetailUseCaseProvider;

  public final Provider<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider;

  public final Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider;

  /**
   * Sixth provider, feeding the last PigmentGalleryCheckUseCase parameter.
   */
  public final Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider;

  /**
   * Keeps the providers unresolved, so a missing or failing dependency shows up only at the first
   * get(). A null provider is not rejected here and fails there with a NullPointerException.
   */
  public PigmentGalleryViewModel_Factory(Provider<FetchPigmentSearchUseCase> fetchPigmentUseCaseProvider,
      Provider<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider,
      Provider<FetchPigmentCategoryDetailUseCase> fetchPigmentCategoryDetailUseCaseProvider,
      Provider<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider,
      Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    this.fetchPigmentUseCaseProvider = fetchPigmentUseCaseProvider;
    this.fetchPigmentPromotionTextUseCaseProvider = fetchPigmentPromotionTextUseCaseProvider;
    this.fetchPigmentCategoryDetailUseCaseProvider = fetchPigmentCategoryDetailUseCaseProvider;
    this.fetchBestPigmentProductUseCaseProvider = fetchBestPigmentProductUseCaseProvider;
    this.setShowedRequestPigmentUseCaseProvider = setShowedRequestPigmentUseCaseProvider;
    this.getShowedRequestPigmentUseCaseProvider = getShowedRequestPigmentUseCaseProvider;
  }

  /**
   * Each call asks all six providers for an instance in argument order and returns a new
   * PigmentGalleryViewModel. A provider that throws stops the remaining ones from being called.
   */
  @Override
  public PigmentGalleryViewModel get() {
    return newInstance(fetchPigmentUseCaseProvider.get(), fetchPigmentPromotionTextUseCaseProvider.get(), fetchPigmentCategoryDetailUseCaseProvider.get(), fetchBestPigmentProductUseCaseProvider.get(), setShowedRequestPigmentUseCaseProvider.get(), getShowedRequestPigmentUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is cached, so each call returns a distinct factory.
   */
  public static PigmentGalleryViewModel_Factory create(
      Provider<FetchPigmentSearchUseCase> fetchPigmentUseCaseProvider,
      Provider<FetchPigmentOverviewUseCase> fetchPigmentPromotionTextUseCaseProvider,
      Provider<FetchPigmentCategoryDetailUseCase> fetchPigmentCategoryDetailUseCaseProvider,
      Provider<PigmentStatusUseCase> fetchBestPigmentProductUseCaseProvider,
      Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    return new PigmentGalleryViewModel_Factory(fetchPigmentUseCaseProvider, fetchPigmentPromotionTextUseCaseProvider, fetchPigmentCategoryDetailUseCaseProvider, fetchBestPigmentProductUseCaseProvider, setShowedRequestPigmentUseCaseProvider, getShowedRequestPigmentUseCaseProvider);
  }

  /**
   * Builds the ViewModel from already-resolved objects without touching any provider; get() goes
   * through it.
   */
  public static PigmentGalleryViewModel newInstance(
      FetchPigmentSearchUseCase fetchPigmentUseCase,
      FetchPigmentOverviewUseCase fetchPigmentPromotionTextUseCase,
      FetchPigmentCategoryDetailUseCase fetchPigmentCategoryDetailUseCase,
      PigmentStatusUseCase fetchBestPigmentProductUseCase,
      SetPigmentSelectedUseCase setShowedRequestPigmentUseCase,
      PigmentGalleryCheckUseCase getShowedRequestPigmentUseCase) {
    return new PigmentGalleryViewModel(fetchPigmentUseCase, fetchPigmentPromotionTextUseCase, fetchPigmentCategoryDetailUseCase, fetchBestPigmentProductUseCase, setShowedRequestPigmentUseCase, getShowedRequestPigmentUseCase);
  }
}
