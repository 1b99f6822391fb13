/*
 * Dagger factory that builds a GetSupportNoticeFlowUseCase around the ProductFlowSource its
 * provider hands back.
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
public final class CartFactory implements Factory<GetSupportNoticeFlowUseCase> {
  public final Provider<ProductFlowSource> repositoryProvider;

  public CartFactory(Provider<ProductFlowSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and wraps it in a new use case, so two calls
   * never return the same use case object.
   */
  @Override
  public GetSupportNoticeFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get runs.
   */
  public static CartFactory create(Provider<ProductFlowSource> repositoryProvider) {
    return new CartFactory(repositoryProvider);
  }

  public static GetSupportNoticeFlowUseCase newInstance(ProductFlowSource repository) {
    return new GetSupportNoticeFlowUseCase(repository);
  }
}
