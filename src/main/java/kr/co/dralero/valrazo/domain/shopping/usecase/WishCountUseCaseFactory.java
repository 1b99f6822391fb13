/*
 * Produces GetShoppingCategoriesUseCase objects for Dagger from a ShoppingRepository provider held
 * in orderUseCaseProvider. get resolves the repository on every call and forwards it to
 * newInstance. Because the factory caches nothing, each call builds a separate use case around
 * whatever repository the provider supplies.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WishCountUseCaseFactory implements Factory<GetShoppingCategoriesUseCase> {
  public final Provider<ShoppingRepository> orderUseCaseProvider;

  public WishCountUseCaseFactory(Provider<ShoppingRepository> orderUseCaseProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public GetShoppingCategoriesUseCase get() {
    // Repository lookup happens here, so the factory can be built before any repository exists.
    return newInstance(orderUseCaseProvider.get());
  }

  public static WishCountUseCaseFactory create(
      Provider<ShoppingRepository> orderUseCaseProvider) {
    return new WishCountUseCaseFactory(orderUseCaseProvider);
  }

  /**
   * Proxies {@link GetShoppingCategoriesUseCase#GetShoppingCategoriesUseCase(ShoppingRepository)}.
   */
  public static GetShoppingCategoriesUseCase newInstance(ShoppingRepository orderUseCase) {
    return new GetShoppingCategoriesUseCase(orderUseCase);
  }
}
