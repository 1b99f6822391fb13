/*
 * Supplies GetSearchResultCountUseCase to Dagger; its only dependency is the product2
 * ProductRepository, taken from the stored Provider each time get runs and passed to the
 * constructor by newInstance.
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
public final class GetSearchResultCountUseCase_Factory implements Factory<GetSearchResultCountUseCase> {
  public final Provider<ProductRepository> provider;

  public GetSearchResultCountUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetSearchResultCountUseCase get() {
    return newInstance(provider.get());
  }

  public static GetSearchResultCountUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetSearchResultCountUseCase_Factory(provider);
  }

  public static GetSearchResultCountUseCase newInstance(ProductRepository repository) {
    return new GetSearchResultCountUseCase(repository);
  }
}
