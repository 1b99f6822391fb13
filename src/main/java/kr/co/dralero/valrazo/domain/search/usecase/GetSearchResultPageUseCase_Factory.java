/*
 * Supplies GetSearchResultPageUseCase to Dagger: create keeps a Provider of the product2
 * ProductRepository, and each get resolves it and builds a new use case through newInstance.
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
public final class GetSearchResultPageUseCase_Factory implements Factory<GetSearchResultPageUseCase> {
  // Held as a Provider rather than a repository, so the repository is looked up at get time.
  public final Provider<ProductRepository> provider;

  public GetSearchResultPageUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetSearchResultPageUseCase get() {
    return newInstance(provider.get());
  }

  public static GetSearchResultPageUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetSearchResultPageUseCase_Factory(provider);
  }

  public static GetSearchResultPageUseCase newInstance(ProductRepository repository) {
    return new GetSearchResultPageUseCase(repository);
  }
}
