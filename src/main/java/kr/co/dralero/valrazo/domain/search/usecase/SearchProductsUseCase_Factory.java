/*
 * Supplies SearchProductsUseCase to Dagger, resolving the stored Provider of the product2
 * ProductRepository on every get and passing the repository to newInstance, which invokes the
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
public final class SearchProductsUseCase_Factory implements Factory<SearchProductsUseCase> {
  public final Provider<ProductRepository> provider;

  public SearchProductsUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SearchProductsUseCase get() {
    return newInstance(provider.get());
  }

  public static SearchProductsUseCase_Factory create(Provider<ProductRepository> provider) {
    return new SearchProductsUseCase_Factory(provider);
  }

  public static SearchProductsUseCase newInstance(ProductRepository repository) {
    return new SearchProductsUseCase(repository);
  }
}
