/*
 * Supplies SearchPageUseCase to Dagger: create stores a Provider of the product2
 * ProductRepository, and get resolves it and builds a fresh use case through newInstance on every
 * call.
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
public final class SearchPageUseCase_Factory implements Factory<SearchPageUseCase> {
  // Final and set only in the constructor; the factory keeps no other state.
  public final Provider<ProductRepository> provider;

  public SearchPageUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SearchPageUseCase get() {
    return newInstance(provider.get());
  }

  public static SearchPageUseCase_Factory create(Provider<ProductRepository> provider) {
    return new SearchPageUseCase_Factory(provider);
  }

  public static SearchPageUseCase newInstance(ProductRepository repository) {
    return new SearchPageUseCase(repository);
  }
}
