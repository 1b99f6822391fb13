/*
 * Supplies GetCommerceEventsUseCase objects for Dagger, each built from a CartUseCase taken from
 * cartUseCaseProvider. get resolves that dependency on every call and forwards it to newInstance.
 * create and newInstance are static so the factory, or the use case itself, can be built without
 * an existing instance.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import kr.co.dralero.valrazo.domain.shopping.repository.CartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsListUseCaseFactory implements Factory<GetCommerceEventsUseCase> {
  public final Provider<CartUseCase> cartUseCaseProvider;

  public GoodsListUseCaseFactory(Provider<CartUseCase> cartUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public GetCommerceEventsUseCase get() {
    // A new CartUseCase request is made on each call. Whether the returned value is shared is up
    // to the provider.
    return newInstance(cartUseCaseProvider.get());
  }

  public static GoodsListUseCaseFactory create(
      Provider<CartUseCase> cartUseCaseProvider) {
    return new GoodsListUseCaseFactory(cartUseCaseProvider);
  }

  /** Proxies {@link GetCommerceEventsUseCase#GetCommerceEventsUseCase(CartUseCase)}. */
  public static GetCommerceEventsUseCase newInstance(CartUseCase cartUseCase) {
    return new GetCommerceEventsUseCase(cartUseCase);
  }
}
