/*
 * Dagger factory yielding a GetSupportCategoriesUseCase built on the ProductFlowSource its
 * provider returns.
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
public final class WishlistFactory implements Factory<GetSupportCategoriesUseCase> {
  public final Provider<ProductFlowSource> repositoryProvider;

  public WishlistFactory(Provider<ProductFlowSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call requests a repository from the provider and passes it to a new use case, so
   * repeated calls give separate objects.
   */
  @Override
  public GetSupportCategoriesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Holds the provider as given; no repository is fetched until get.
   */
  public static WishlistFactory create(Provider<ProductFlowSource> repositoryProvider) {
    return new WishlistFactory(repositoryProvider);
  }

  public static GetSupportCategoriesUseCase newInstance(ProductFlowSource repository) {
    return new GetSupportCategoriesUseCase(repository);
  }
}
