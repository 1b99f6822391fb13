/*
 * Dagger factory for the domain GetProductDetailUseCase, which is composed of two use cases from
 * this package: a GetProductGoodsPairUseCase and a GetGoodsProductsUseCase. get() resolves both
 * held providers and passes them to newInstance. Building a detail use case therefore also
 * triggers whatever those providers do.
 */
package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductDetailUseCaseFactory implements Factory<GetProductDetailUseCase> {
   /**
    * Supplies the GetProductGoodsPairUseCase, passed as the constructor's first argument.
    */
   public final Provider<GetProductGoodsPairUseCase> productProvider;
   /**
    * Supplies the GetGoodsProductsUseCase, passed as the constructor's second argument.
    */
   public final Provider<GetGoodsProductsUseCase> optionProvider;

   public GetProductDetailUseCaseFactory(Provider<GetProductGoodsPairUseCase> productProvider, Provider<GetGoodsProductsUseCase> optionProvider) {
      this.productProvider = productProvider;
      this.optionProvider = optionProvider;
   }

   @Override
   public GetProductDetailUseCase get() {
      return newInstance(this.productProvider.get(), this.optionProvider.get());
   }

   public static GetProductDetailUseCaseFactory create(Provider<GetProductGoodsPairUseCase> productProvider, Provider<GetGoodsProductsUseCase> optionProvider) {
      return new GetProductDetailUseCaseFactory(productProvider, optionProvider);
   }

   public static GetProductDetailUseCase newInstance(GetProductGoodsPairUseCase productUseCase, GetGoodsProductsUseCase goodsProductsUseCase) {
      return new GetProductDetailUseCase(productUseCase, goodsProductsUseCase);
   }
}
