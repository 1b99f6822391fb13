/*
 * Supplies GetFilteredSearchCountUseCase to Dagger: get asks the stored Provider for a product2
 * ProductRepository every time and hands it to newInstance, so no use case instance is cached
 * here.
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
public final class GetFilteredSearchCountUseCase_Factory implements Factory<GetFilteredSearchCountUseCase> {
  public final Provider<ProductRepository> provider;

  public GetFilteredSearchCountUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetFilteredSearchCountUseCase get() {
    return newInstance(provider.get());
  }

  public static GetFilteredSearchCountUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetFilteredSearchCountUseCase_Factory(provider);
  }

  // Static, and needs only a repository, not a Provider.
  public static GetFilteredSearchCountUseCase newInstance(ProductRepository repository) {
    return new GetFilteredSearchCountUseCase(repository);
  }
}
