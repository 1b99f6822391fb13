/*
 * Supplies GetSearchResultPagingDataUseCase to Dagger; like the ingredient paging-data factory, it
 * depends only on the product2 ProductRepository, resolved on each get and passed to the
 * constructor via newInstance.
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
public final class GetSearchResultPagingDataUseCase_Factory implements Factory<GetSearchResultPagingDataUseCase> {
  public final Provider<ProductRepository> provider;

  public GetSearchResultPagingDataUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetSearchResultPagingDataUseCase get() {
    return newInstance(provider.get());
  }

  // Only stores the Provider and resolves nothing.
  public static GetSearchResultPagingDataUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetSearchResultPagingDataUseCase_Factory(provider);
  }

  public static GetSearchResultPagingDataUseCase newInstance(ProductRepository repository) {
    return new GetSearchResultPagingDataUseCase(repository);
  }
}
