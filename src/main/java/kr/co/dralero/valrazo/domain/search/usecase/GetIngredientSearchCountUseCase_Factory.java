/*
 * Supplies GetIngredientSearchCountUseCase to Dagger by pairing a Provider of the product2
 * ProductRepository with the constructor: create stores the Provider, get resolves it, and
 * newInstance builds the use case.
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
public final class GetIngredientSearchCountUseCase_Factory implements Factory<GetIngredientSearchCountUseCase> {
  public final Provider<ProductRepository> provider;

  public GetIngredientSearchCountUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetIngredientSearchCountUseCase get() {
    return newInstance(provider.get());
  }

  public static GetIngredientSearchCountUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetIngredientSearchCountUseCase_Factory(provider);
  }

  public static GetIngredientSearchCountUseCase newInstance(ProductRepository repository) {
    return new GetIngredientSearchCountUseCase(repository);
  }
}
