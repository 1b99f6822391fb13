/*
 * Supplies GetIngredientSearchResultProductPagingDataUseCase to Dagger; it depends only on the
 * product2 ProductRepository, which get fetches from the stored Provider on every call before
 * newInstance calls the constructor.
 */
package kr.co.dralero.valrazo.domain.search.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import product2.ProductRepository;

@QualifierMetadata(
    value = {}
)
@ScopeMetadata
@DaggerGenerated
public final class GetIngredientSearchResultProductPagingDataUseCase_Factory implements Factory<GetIngredientSearchResultProductPagingDataUseCase> {
  // Final and set once; the factory has no other state.
  public final Provider<ProductRepository> provider;

  public GetIngredientSearchResultProductPagingDataUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetIngredientSearchResultProductPagingDataUseCase get() {
    return newInstance(provider.get());
  }

  public static GetIngredientSearchResultProductPagingDataUseCase_Factory create(
      Provider<ProductRepository> provider) {
    return new GetIngredientSearchResultProductPagingDataUseCase_Factory(provider);
  }

  public static GetIngredientSearchResultProductPagingDataUseCase newInstance(
      ProductRepository repository) {
    return new GetIngredientSearchResultProductPagingDataUseCase(repository);
  }
}
