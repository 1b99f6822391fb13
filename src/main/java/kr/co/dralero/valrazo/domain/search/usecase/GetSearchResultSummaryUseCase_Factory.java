/*
 * Supplies GetSearchResultSummaryUseCase to Dagger: get resolves the stored Provider to a product2
 * ProductRepository and newInstance constructs the use case around it, so every call yields a new
 * object.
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
public final class GetSearchResultSummaryUseCase_Factory implements Factory<GetSearchResultSummaryUseCase> {
  // Final and the factory's only state, set once in the constructor.
  public final Provider<ProductRepository> provider;

  public GetSearchResultSummaryUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetSearchResultSummaryUseCase get() {
    return newInstance(provider.get());
  }

  public static GetSearchResultSummaryUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetSearchResultSummaryUseCase_Factory(provider);
  }

  // Static, so the use case can be built from a repository without a factory instance.
  public static GetSearchResultSummaryUseCase newInstance(ProductRepository repository) {
    return new GetSearchResultSummaryUseCase(repository);
  }
}
