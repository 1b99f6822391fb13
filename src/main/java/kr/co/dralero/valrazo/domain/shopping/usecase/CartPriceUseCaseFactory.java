/*
 * Builds GetShoppingShortcutsUseCase objects for Dagger out of two other use cases:
 * ObserveHomeModulesByTypeUseCase from the home domain and GetHomeGoodsListUseCase. Each get asks
 * both providers once and passes the results through newInstance. The shortcuts use case therefore
 * depends on use cases rather than on repositories, and each call returns a new one.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeModulesByTypeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartPriceUseCaseFactory implements Factory<GetShoppingShortcutsUseCase> {
  public final Provider<ObserveHomeModulesByTypeUseCase> homeUseCaseProvider;

  public final Provider<GetHomeGoodsListUseCase> priceUseCaseProvider;

  public CartPriceUseCaseFactory(Provider<ObserveHomeModulesByTypeUseCase> homeUseCaseProvider,
      Provider<GetHomeGoodsListUseCase> priceUseCaseProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.priceUseCaseProvider = priceUseCaseProvider;
  }

  @Override
  public GetShoppingShortcutsUseCase get() {
    // Home modules use case first and goods list use case second, matching the constructor. Both
    // are obtained before construction starts.
    return newInstance(homeUseCaseProvider.get(), priceUseCaseProvider.get());
  }

  public static CartPriceUseCaseFactory create(
      Provider<ObserveHomeModulesByTypeUseCase> homeUseCaseProvider,
      Provider<GetHomeGoodsListUseCase> priceUseCaseProvider) {
    return new CartPriceUseCaseFactory(homeUseCaseProvider, priceUseCaseProvider);
  }

  /**
   * Proxies {@link GetShoppingShortcutsUseCase#GetShoppingShortcutsUseCase(ObserveHomeModulesByTypeUseCase,GetHomeGoodsListUseCase)}.
   */
  public static GetShoppingShortcutsUseCase newInstance(ObserveHomeModulesByTypeUseCase homeUseCase,
      GetHomeGoodsListUseCase priceUseCase) {
    return new GetShoppingShortcutsUseCase(homeUseCase, priceUseCase);
  }
}
