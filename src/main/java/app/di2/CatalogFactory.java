/*
 * Dagger factory that produces a GetSupportNoticesUseCase from the ProductFlowSource its provider
 * supplies.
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
public final class CatalogFactory implements Factory<GetSupportNoticesUseCase> {
  public final Provider<ProductFlowSource> repositoryProvider;

  public CatalogFactory(Provider<ProductFlowSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches a repository from the provider again and constructs a fresh use case with
   * it, so results are never shared between calls.
   */
  @Override
  public GetSupportNoticesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so repository lookup waits until get.
   */
  public static CatalogFactory create(Provider<ProductFlowSource> repositoryProvider) {
    return new CatalogFactory(repositoryProvider);
  }

  public static GetSupportNoticesUseCase newInstance(ProductFlowSource repository) {
    return new GetSupportNoticesUseCase(repository);
  }
}
