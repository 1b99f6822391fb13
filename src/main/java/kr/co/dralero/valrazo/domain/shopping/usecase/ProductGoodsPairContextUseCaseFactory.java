/*
 * Builds GetGoodsImageUseCase objects for Dagger from a GetProductGoodsPairUseCase and an Android
 * Context. Each get resolves both providers, then newInstance passes them to the constructor in
 * that order. The factory stores only the two providers, so every call returns a new use case.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.productdetail.GetProductGoodsPairUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProductGoodsPairContextUseCaseFactory implements Factory<GetGoodsImageUseCase> {
  public final Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider;

  public final Provider<Context> contextProvider;

  public ProductGoodsPairContextUseCaseFactory(
      Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getProductGoodsPairUseCaseProvider = getProductGoodsPairUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetGoodsImageUseCase get() {
    return newInstance(getProductGoodsPairUseCaseProvider.get(), contextProvider.get());
  }

  public static ProductGoodsPairContextUseCaseFactory create(
      Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ProductGoodsPairContextUseCaseFactory(getProductGoodsPairUseCaseProvider, contextProvider);
  }

  /**
   * Passes the arguments straight to the GetGoodsImageUseCase constructor, pair use case first and
   * context second.
   */
  public static GetGoodsImageUseCase newInstance(GetProductGoodsPairUseCase getProductGoodsPairUseCase,
      Context context) {
    return new GetGoodsImageUseCase(getProductGoodsPairUseCase, context);
  }
}
