package pigment.viewmodel;

import app.pigment.FetchSimilarPigmentProductsUseCase;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import rn.c_2;

/**
 * Builds a new SimilarPigmentViewModel on each get() and keeps none. The single provider is asked
 * again on every call.
 */
@e_2
@w_2
@x_2
public final class SimilarPigmentProductViewModel_Factory implements h_2<SimilarPigmentViewModel> {
  public final c_2<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider;

  public SimilarPigmentProductViewModel_Factory(
      c_2<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider) {
    this.fetchSimilarPigmentProductUseCaseProvider = fetchSimilarPigmentProductUseCaseProvider;
  }

  @Override
  public SimilarPigmentViewModel get() {
    return newInstance(fetchSimilarPigmentProductUseCaseProvider.get());
  }

  public static SimilarPigmentProductViewModel_Factory create(
      c_2<FetchSimilarPigmentProductsUseCase> fetchSimilarPigmentProductUseCaseProvider) {
    // Returns a new factory on every call.
    return new SimilarPigmentProductViewModel_Factory(fetchSimilarPigmentProductUseCaseProvider);
  }

  public static SimilarPigmentViewModel newInstance(
      FetchSimilarPigmentProductsUseCase fetchSimilarPigmentProductUseCase) {
    // A null use case passed in goes to the constructor unchecked.
    return new SimilarPigmentViewModel(fetchSimilarPigmentProductUseCase);
  }
}
