/*
 * Supplies GetProductHistoryUseCase to Dagger: get resolves a product2 ProductRepository from the
 * stored Provider and passes it to newInstance, which returns a newly constructed use case each
 * time.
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
public final class GetProductHistoryUseCase_Factory implements Factory<GetProductHistoryUseCase> {
  // Carries no scope, so nothing here is shared across get calls except this Provider.
  public final Provider<ProductRepository> provider;

  public GetProductHistoryUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetProductHistoryUseCase get() {
    return newInstance(provider.get());
  }

  // create and the public constructor do the same thing.
  public static GetProductHistoryUseCase_Factory create(Provider<ProductRepository> provider) {
    return new GetProductHistoryUseCase_Factory(provider);
  }

  public static GetProductHistoryUseCase newInstance(ProductRepository repository) {
    return new GetProductHistoryUseCase(repository);
  }
}
