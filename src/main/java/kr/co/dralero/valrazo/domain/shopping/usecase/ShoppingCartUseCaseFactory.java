/*
 * Builds GetPopularDealEventsUseCase objects for Dagger from a CartUseCase, the same dependency
 * type used by GoodsListUseCaseFactory for GetCommerceEventsUseCase. get resolves the CartUseCase
 * from its provider and passes it through newInstance to the constructor.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import kr.co.dralero.valrazo.domain.shopping.repository.CartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies GetPopularDealEventsUseCase from a CartUseCase. It is unscoped, so each get() gives a new
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingCartUseCaseFactory implements Factory<GetPopularDealEventsUseCase> {
  public final Provider<CartUseCase> cartUseCaseProvider;

  public ShoppingCartUseCaseFactory(Provider<CartUseCase> cartUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public GetPopularDealEventsUseCase get() {
    // The provider is read at call time, not at construction, so no CartUseCase is created until a
    // use case is needed.
    return newInstance(cartUseCaseProvider.get());
  }

  public static ShoppingCartUseCaseFactory create(
      Provider<CartUseCase> cartUseCaseProvider) {
    return new ShoppingCartUseCaseFactory(cartUseCaseProvider);
  }

  /**
   * Proxies {@link GetPopularDealEventsUseCase#GetPopularDealEventsUseCase(CartUseCase)}.
   */
  public static GetPopularDealEventsUseCase newInstance(CartUseCase cartUseCase) {
    return new GetPopularDealEventsUseCase(cartUseCase);
  }
}
