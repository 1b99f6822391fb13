/*
 * Produces GetGoodsWishFlowUseCase objects for Dagger from a ShoppingRepository provider. Each get
 * reads one repository from orderUseCaseProvider and builds a new use case through newInstance.
 * The static create and newInstance let code build the factory, or the use case directly, without
 * going through get.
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
public final class CartItemUseCaseFactory implements Factory<GetGoodsWishFlowUseCase> {
  /**
   * Despite its name, this field holds the provider of the ShoppingRepository. It is read on every
   * get call, and no value is kept from it.
   */
  public final Provider<ShoppingRepository> orderUseCaseProvider;

  public CartItemUseCaseFactory(Provider<ShoppingRepository> orderUseCaseProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public GetGoodsWishFlowUseCase get() {
    return newInstance(orderUseCaseProvider.get());
  }

  public static CartItemUseCaseFactory create(
      Provider<ShoppingRepository> orderUseCaseProvider) {
    return new CartItemUseCaseFactory(orderUseCaseProvider);
  }

  /**
   * Proxies {@link GetGoodsWishFlowUseCase#GetGoodsWishFlowUseCase(ShoppingRepository)}.
   */
  public static GetGoodsWishFlowUseCase newInstance(ShoppingRepository orderUseCase) {
    return new GetGoodsWishFlowUseCase(orderUseCase);
  }
}
