package kr.co.dralero.valrazo.domain.shopping.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.productdetail.GetProductDetailUseCase2;

/**
 * Supplies GetGoodsNoticeUseCase from GetProductDetailUseCase2. Unlike the Context variant, no
 * qualifier applies, because no Context is injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGoodsPairUseCaseFactory implements Factory<GetGoodsNoticeUseCase> {
  public final Provider<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider;

  public ProductGoodsPairUseCaseFactory(
      Provider<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider) {
    this.getProductGoodsPairUseCaseProvider = getProductGoodsPairUseCaseProvider;
  }

  @Override
  public GetGoodsNoticeUseCase get() {
    // A fresh detail use case is requested on every call and passed straight to the constructor.
    return newInstance(getProductGoodsPairUseCaseProvider.get());
  }

  public static ProductGoodsPairUseCaseFactory create(
      Provider<GetProductDetailUseCase2> getProductGoodsPairUseCaseProvider) {
    return new ProductGoodsPairUseCaseFactory(getProductGoodsPairUseCaseProvider);
  }

  /**
   * Proxies {@link GetGoodsNoticeUseCase#GetGoodsNoticeUseCase(GetProductDetailUseCase2)}.
   */
  public static GetGoodsNoticeUseCase newInstance(
      GetProductDetailUseCase2 getProductGoodsPairUseCase) {
    return new GetGoodsNoticeUseCase(getProductGoodsPairUseCase);
  }
}
