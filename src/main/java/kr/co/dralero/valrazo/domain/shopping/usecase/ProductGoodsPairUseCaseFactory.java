/*
 * Provides GetGoodsNoticeUseCase objects for Dagger, each built on a GetProductGoodsPairUseCase.
 * get resolves that use case from its provider and passes it through newInstance. Nothing but the
 * provider is kept, so each call yields a separate notice use case, while the pair use case may
 * still be shared if its provider is scoped.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.productdetail.GetProductGoodsPairUseCase;

/**
 * Supplies GetGoodsNoticeUseCase from GetProductGoodsPairUseCase. Unlike the Context variant, no
 * qualifier applies, because no Context is injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGoodsPairUseCaseFactory implements Factory<GetGoodsNoticeUseCase> {
  public final Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider;

  public ProductGoodsPairUseCaseFactory(
      Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider) {
    this.getProductGoodsPairUseCaseProvider = getProductGoodsPairUseCaseProvider;
  }

  @Override
  public GetGoodsNoticeUseCase get() {
    // The dependency is requested at call time, so building the factory never resolves it.
    return newInstance(getProductGoodsPairUseCaseProvider.get());
  }

  public static ProductGoodsPairUseCaseFactory create(
      Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider) {
    return new ProductGoodsPairUseCaseFactory(getProductGoodsPairUseCaseProvider);
  }

  /**
   * Proxies {@link GetGoodsNoticeUseCase#GetGoodsNoticeUseCase(GetProductGoodsPairUseCase)}.
   */
  public static GetGoodsNoticeUseCase newInstance(
      GetProductGoodsPairUseCase getProductGoodsPairUseCase) {
    return new GetGoodsNoticeUseCase(getProductGoodsPairUseCase);
  }
}
