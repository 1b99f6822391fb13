/*
 * Supplies GetSearchKeywordUseCase to Dagger by resolving the stored product2 ProductRepository
 * Provider on every get and handing the repository to newInstance, which calls the use case
 * constructor.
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
public final class GetSearchKeywordUseCase_Factory implements Factory<GetSearchKeywordUseCase> {
  public final Provider<ProductRepository> provider;

  public GetSearchKeywordUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetSearchKeywordUseCase get() {
    return newInstance(provider.get());
  }

  // Equivalent to the public constructor; it adds no checks on the Provider.
  public static GetSearchKeywordUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetSearchKeywordUseCase_Factory(provider);
  }

  public static GetSearchKeywordUseCase newInstance(ProductRepository repository) {
    return new GetSearchKeywordUseCase(repository);
  }
}
