/*
 * Dagger factory that builds a GetSupportFaqsUseCase around a ProductFlowSource taken from its
 * provider.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.product.flow.ProductFlowSource;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderFactory implements Factory<GetSupportFaqsUseCase> {
  public final Provider<ProductFlowSource> repositoryProvider;

  public OrderFactory(Provider<ProductFlowSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider for a repository again and wraps it in a newly constructed use
   * case, so no instance is reused.
   */
  @Override
  public GetSupportFaqsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; the repository is looked up later, in get.
   */
  public static OrderFactory create(Provider<ProductFlowSource> repositoryProvider) {
    return new OrderFactory(repositoryProvider);
  }

  public static GetSupportFaqsUseCase newInstance(ProductFlowSource repository) {
    return new GetSupportFaqsUseCase(repository);
  }
}
