/*
 * Supplies ObserveShoppingFlowUseCase objects for Dagger, each built around a ShoppingRepository.
 * get resolves the repository through orderUseCaseProvider and hands it to newInstance. Because no
 * instance is stored, repeated get calls give separate use cases, which share a repository only if
 * the provider returns the same one.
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
public final class CartOrderUseCaseFactory implements Factory<ObserveShoppingFlowUseCase> {
  public final Provider<ShoppingRepository> orderUseCaseProvider;

  public CartOrderUseCaseFactory(Provider<ShoppingRepository> orderUseCaseProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public ObserveShoppingFlowUseCase get() {
    // The provider is queried here, not in the constructor, so building the factory never triggers
    // creation of the repository.
    return newInstance(orderUseCaseProvider.get());
  }

  public static CartOrderUseCaseFactory create(
      Provider<ShoppingRepository> orderUseCaseProvider) {
    return new CartOrderUseCaseFactory(orderUseCaseProvider);
  }

  /** Proxies {@link ObserveShoppingFlowUseCase#ObserveShoppingFlowUseCase(ShoppingRepository)}. */
  public static ObserveShoppingFlowUseCase newInstance(ShoppingRepository orderUseCase) {
    return new ObserveShoppingFlowUseCase(orderUseCase);
  }
}
