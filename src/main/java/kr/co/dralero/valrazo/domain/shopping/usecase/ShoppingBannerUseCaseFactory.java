/*
 * Produces GetShoppingRecommendationsUseCase objects for Dagger from a BannerUseCase provider.
 * create stores the provider. Each get resolves one BannerUseCase and passes it to newInstance, so
 * the recommendations use case is built on a banner use case rather than on a repository, and a
 * new one comes back on every call.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import kr.co.dralero.valrazo.domain.shopping.repository.BannerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingBannerUseCaseFactory implements Factory<GetShoppingRecommendationsUseCase> {
  public final Provider<BannerUseCase> bannerUseCaseProvider;

  public ShoppingBannerUseCaseFactory(Provider<BannerUseCase> bannerUseCaseProvider) {
    this.bannerUseCaseProvider = bannerUseCaseProvider;
  }

  @Override
  public GetShoppingRecommendationsUseCase get() {
    // The provider is queried on each call. Whether banner use cases are shared between results
    // depends on the provider's scope.
    return newInstance(bannerUseCaseProvider.get());
  }

  public static ShoppingBannerUseCaseFactory create(
      Provider<BannerUseCase> bannerUseCaseProvider) {
    return new ShoppingBannerUseCaseFactory(bannerUseCaseProvider);
  }

  /**
   * Proxies {@link GetShoppingRecommendationsUseCase#GetShoppingRecommendationsUseCase(BannerUseCase)}.
   */
  public static GetShoppingRecommendationsUseCase newInstance(BannerUseCase bannerUseCase) {
    return new GetShoppingRecommendationsUseCase(bannerUseCase);
  }
}
