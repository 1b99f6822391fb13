/*
 * Supplies ProductDetailUseCase to Dagger with a ProductRepository from the repository package,
 * the same type CreateProductUseCase_Factory uses, rather than the product2 one; get resolves it
 * per call and newInstance builds the use case.
 */
package kr.co.dralero.valrazo.domain.search.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repository.ProductRepository;

@QualifierMetadata(
    value = {}
)
@ScopeMetadata
@DaggerGenerated
public final class ProductDetailUseCase_Factory implements Factory<ProductDetailUseCase> {
  public final Provider<ProductRepository> provider;

  public ProductDetailUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ProductDetailUseCase get() {
    return newInstance(provider.get());
  }

  public static ProductDetailUseCase_Factory create(Provider<ProductRepository> provider) {
    return new ProductDetailUseCase_Factory(provider);
  }

  public static ProductDetailUseCase newInstance(ProductRepository repository) {
    return new ProductDetailUseCase(repository);
  }
}
