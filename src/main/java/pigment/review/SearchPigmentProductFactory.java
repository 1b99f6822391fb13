/*
 * Dagger factory for SearchPigmentProductViewModel, holding three providers. Each get() resolves
 * all three and passes them through newInstance, which alone calls the view model constructor.
 * Nothing is cached, so every call produces a distinct view model.
 */
package pigment.review;

import app.pigment.FetchPigmentOverviewUseCase;

import syrorex.DeleteSyroRexUseCase;
import syrorex.GetProductListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPigmentProductFactory implements Factory<SearchPigmentProductViewModel> {
  /**
   * The providers are stored, not their values; each is consulted anew on every get().
   */
  public final Provider<GetProductListUseCase> searchProductProvider;

  public final Provider<DeleteSyroRexUseCase> productValidateProvider;

  public final Provider<FetchPigmentOverviewUseCase> promotionTextProvider;

  /**
   * The order of product list, delete and overview providers must match create, get and
   * newInstance.
   */
  public SearchPigmentProductFactory(Provider<GetProductListUseCase> searchProductProvider,
      Provider<DeleteSyroRexUseCase> productValidateProvider,
      Provider<FetchPigmentOverviewUseCase> promotionTextProvider) {
    this.searchProductProvider = searchProductProvider;
    this.productValidateProvider = productValidateProvider;
    this.promotionTextProvider = promotionTextProvider;
  }

  @Override
  public SearchPigmentProductViewModel get() {
    // Providers are called once each, in field order. A provider that throws aborts the build
    // before any view model exists.
    return newInstance(searchProductProvider.get(), productValidateProvider.get(), promotionTextProvider.get());
  }

  /**
   * Static route to the constructor, taking the same three providers in the same order.
   */
  public static SearchPigmentProductFactory create(
      Provider<GetProductListUseCase> searchProductProvider,
      Provider<DeleteSyroRexUseCase> productValidateProvider,
      Provider<FetchPigmentOverviewUseCase> promotionTextProvider) {
    return new SearchPigmentProductFactory(searchProductProvider, productValidateProvider, promotionTextProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved; the argument order
   * matches the view model constructor.
   */
  public static SearchPigmentProductViewModel newInstance(
      GetProductListUseCase fetchSearchPigmentProductUseCase,
      DeleteSyroRexUseCase getSyroRexProductValidateUseCase,
      FetchPigmentOverviewUseCase fetchPigmentPromotionTextUseCase) {
    return new SearchPigmentProductViewModel(fetchSearchPigmentProductUseCase, getSyroRexProductValidateUseCase, fetchPigmentPromotionTextUseCase);
  }
}
