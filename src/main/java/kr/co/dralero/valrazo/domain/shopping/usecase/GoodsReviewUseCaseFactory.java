/*
 * Produces GetCategoryGoodsUseCase objects for Dagger from a GoodsUseCase provider, the same
 * dependency type used by GoodsDetailUseCaseFactory. Each get resolves a GoodsUseCase and hands it
 * to newInstance, so every call yields a separate use case.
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
public final class GoodsReviewUseCaseFactory implements Factory<GetCategoryGoodsUseCase> {
  public final Provider<GoodsUseCase> goodsUseCaseProvider;

  public GoodsReviewUseCaseFactory(Provider<GoodsUseCase> goodsUseCaseProvider) {
    this.goodsUseCaseProvider = goodsUseCaseProvider;
  }

  @Override
  public GetCategoryGoodsUseCase get() {
    // The provider is read here rather than in the constructor, so creating the factory has no
    // side effects on the dependency.
    return newInstance(goodsUseCaseProvider.get());
  }

  public static GoodsReviewUseCaseFactory create(
      Provider<GoodsUseCase> goodsUseCaseProvider) {
    return new GoodsReviewUseCaseFactory(goodsUseCaseProvider);
  }

  /** Proxies {@link GetCategoryGoodsUseCase#GetCategoryGoodsUseCase(GoodsUseCase)}. */
  public static GetCategoryGoodsUseCase newInstance(GoodsUseCase goodsUseCase) {
    return new GetCategoryGoodsUseCase(goodsUseCase);
  }
}
