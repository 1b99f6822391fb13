/*
 * Supplies GetShoppingSummaryUseCase objects for Dagger, each built around a ShoppingRepository
 * from orderUseCaseProvider. Each get resolves the repository and passes it through newInstance to
 * the constructor. Repeated calls give separate use cases, which share a repository only if the
 * provider returns the same one.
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
public final class WishListUseCaseFactory implements Factory<GetShoppingSummaryUseCase> {
  public final Provider<ShoppingRepository> orderUseCaseProvider;

  public WishListUseCaseFactory(Provider<ShoppingRepository> orderUseCaseProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public GetShoppingSummaryUseCase get() {
    // The provider is called once per get, so a provider exception stops construction before a use
    // case exists.
    return newInstance(orderUseCaseProvider.get());
  }

  public static WishListUseCaseFactory create(
      Provider<ShoppingRepository> orderUseCaseProvider) {
    return new WishListUseCaseFactory(orderUseCaseProvider);
  }

  /**
   * Proxies {@link GetShoppingSummaryUseCase#GetShoppingSummaryUseCase(ShoppingRepository)}.
   */
  public static GetShoppingSummaryUseCase newInstance(ShoppingRepository orderUseCase) {
    return new GetShoppingSummaryUseCase(orderUseCase);
  }
}
