/*
 * Produces GetProductBasedGoodsListUseCase objects for Dagger from a GoodsUseCase provider. Each
 * get resolves one GoodsUseCase and passes it to newInstance, which invokes the constructor. The
 * factory stores only the provider, so a new use case is built on every call.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import kr.co.dralero.valrazo.domain.shopping.repository.GoodsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsDetailUseCaseFactory implements Factory<GetProductBasedGoodsListUseCase> {
  public final Provider<GoodsUseCase> goodsUseCaseProvider;

  public GoodsDetailUseCaseFactory(Provider<GoodsUseCase> goodsUseCaseProvider) {
    this.goodsUseCaseProvider = goodsUseCaseProvider;
  }

  @Override
  public GetProductBasedGoodsListUseCase get() {
    // Whatever the provider returns is passed on unchecked.
    return newInstance(goodsUseCaseProvider.get());
  }

  public static GoodsDetailUseCaseFactory create(
      Provider<GoodsUseCase> goodsUseCaseProvider) {
    return new GoodsDetailUseCaseFactory(goodsUseCaseProvider);
  }

  /**
   * Proxies {@link GetProductBasedGoodsListUseCase#GetProductBasedGoodsListUseCase(GoodsUseCase)}.
   */
  public static GetProductBasedGoodsListUseCase newInstance(GoodsUseCase goodsUseCase) {
    return new GetProductBasedGoodsListUseCase(goodsUseCase);
  }
}
