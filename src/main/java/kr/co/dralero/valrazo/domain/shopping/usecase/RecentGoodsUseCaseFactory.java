/*
 * Supplies GetShoppingHomeUseCase objects for Dagger from a ShoppingRepository provider stored as
 * orderUseCaseProvider. Each get resolves one repository and forwards it to newInstance, which
 * calls the constructor. Because nothing is cached here, each call yields a new use case.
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
public final class RecentGoodsUseCaseFactory implements Factory<GetShoppingHomeUseCase> {
  public final Provider<ShoppingRepository> orderUseCaseProvider;

  public RecentGoodsUseCaseFactory(Provider<ShoppingRepository> orderUseCaseProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public GetShoppingHomeUseCase get() {
    // The repository is passed on exactly as the provider returns it, with no check.
    return newInstance(orderUseCaseProvider.get());
  }

  public static RecentGoodsUseCaseFactory create(
      Provider<ShoppingRepository> orderUseCaseProvider) {
    return new RecentGoodsUseCaseFactory(orderUseCaseProvider);
  }

  /**
   * Proxies {@link GetShoppingHomeUseCase#GetShoppingHomeUseCase(ShoppingRepository)}.
   */
  public static GetShoppingHomeUseCase newInstance(ShoppingRepository orderUseCase) {
    return new GetShoppingHomeUseCase(orderUseCase);
  }
}
