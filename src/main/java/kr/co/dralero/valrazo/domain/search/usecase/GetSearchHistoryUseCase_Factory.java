/*
 * Supplies GetSearchHistoryUseCase to Dagger: create stores a Provider of the product2
 * ProductRepository, get resolves it on each call, and newInstance wraps the result in a new use
 * case.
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
public final class GetSearchHistoryUseCase_Factory implements Factory<GetSearchHistoryUseCase> {
  // The factory's only state; final and set by the constructor.
  public final Provider<ProductRepository> provider;

  public GetSearchHistoryUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetSearchHistoryUseCase get() {
    return newInstance(provider.get());
  }

  public static GetSearchHistoryUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetSearchHistoryUseCase_Factory(provider);
  }

  public static GetSearchHistoryUseCase newInstance(ProductRepository repository) {
    return new GetSearchHistoryUseCase(repository);
  }
}
