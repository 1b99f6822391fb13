/*
 * Supplies GetSearchAutoCompleteUseCase to Dagger; unlike the keyword autocomplete factory, which
 * uses IngredientRepository, this one depends on the product2 ProductRepository, resolved on each
 * get and passed to the constructor via newInstance.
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
public final class GetSearchAutoCompleteUseCase_Factory implements Factory<GetSearchAutoCompleteUseCase> {
  public final Provider<ProductRepository> provider;

  public GetSearchAutoCompleteUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetSearchAutoCompleteUseCase get() {
    return newInstance(provider.get());
  }

  public static GetSearchAutoCompleteUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetSearchAutoCompleteUseCase_Factory(provider);
  }

  // Callable directly with a repository when no Provider is involved.
  public static GetSearchAutoCompleteUseCase newInstance(ProductRepository repository) {
    return new GetSearchAutoCompleteUseCase(repository);
  }
}
