/*
 * Builds SimilarPigmentViewModel from a single FetchSimilarPigmentProductsUseCase held as a
 * Provider. The constructor and create() store it, and get() resolves it and passes it through
 * newInstance() to the ViewModel constructor.
 */
package pigment.viewmodel;

import app.pigment.FetchSimilarPigmentProductsUseCase;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimilarPigmentProductViewModel_Factory implements Factory<SimilarPigmentViewModel> {
  public final Provider<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider;

  public SimilarPigmentProductViewModel_Factory(
      Provider<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider) {
    this.fetchSimilarPigmentProductUseCaseProvider = fetchSimilarPigmentProductUseCaseProvider;
  }

  /**
   * Calls the provider on every invocation and returns a new SimilarPigmentViewModel. Whether the
   * use case instance is shared depends on the scope behind the provider.
   */
  @Override
  public SimilarPigmentViewModel get() {
    return newInstance(fetchSimilarPigmentProductUseCaseProvider.get());
  }

  public static SimilarPigmentProductViewModel_Factory create(
      Provider<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider) {
    return new SimilarPigmentProductViewModel_Factory(fetchSimilarPigmentProductUseCaseProvider);
  }

  public static SimilarPigmentViewModel newInstance(
      FetchSimilarPigmentProductsUseCase fetchSimilarPigmentProductUseCase) {
    return new SimilarPigmentViewModel(fetchSimilarPigmentProductUseCase);
  }
}
