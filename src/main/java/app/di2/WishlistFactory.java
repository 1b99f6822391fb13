package app.di2;

import di.DaggerGenerated;
import di.Factory;
import di.QualifierMetadata;
import di.ScopeMetadata;

import app.product.flow.ProductFlowSource;

import inject.Provider;

/**
 * Builds a new GetSupportCategoriesUseCase for every get(). No instance is cached by this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WishlistFactory implements Factory<GetSupportCategoriesUseCase> {
  public final Provider<ProductFlowSource> repositoryProvider;

  public WishlistFactory(Provider<ProductFlowSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSupportCategoriesUseCase get() {
    // The repository is obtained from the provider each time, so its scope decides whether
    // instances are shared.
    return newInstance(repositoryProvider.get());
  }

  public static WishlistFactory create(Provider<ProductFlowSource> repositoryProvider) {
    return new WishlistFactory(repositoryProvider);
  }

  public static GetSupportCategoriesUseCase newInstance(ProductFlowSource repository) {
    return new GetSupportCategoriesUseCase(repository);
  }
}
