/*
 * Dagger factory for GetGoodsProductsUseCase, which needs a ToggleStore and a GetUserNameUseCase.
 * get() resolves both held providers and passes them to newInstance in constructor order. create
 * and the public constructor are interchangeable ways to build the factory.
 */
package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;

import app.data.remote.ToggleStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGoodsProductsUseCaseFactory implements Factory<GetGoodsProductsUseCase> {
   public final Provider<ToggleStore> firstProvider;
   public final Provider<GetUserNameUseCase> secondProvider;

   public GetGoodsProductsUseCaseFactory(Provider<ToggleStore> firstProvider, Provider<GetUserNameUseCase> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public GetGoodsProductsUseCase get() {
      // The first provider is resolved before the second, and each call constructs a new use case
      // from freshly resolved dependencies.
      return newInstance(this.firstProvider.get(), this.secondProvider.get());
   }

   public static GetGoodsProductsUseCaseFactory create(Provider<ToggleStore> firstProvider, Provider<GetUserNameUseCase> secondProvider) {
      return new GetGoodsProductsUseCaseFactory(firstProvider, secondProvider);
   }

   /**
    * Argument order must match the GetGoodsProductsUseCase constructor: the store first, the name
    * use case second.
    */
   public static GetGoodsProductsUseCase newInstance(ToggleStore toggleStore, GetUserNameUseCase getUserNameUseCase) {
      return new GetGoodsProductsUseCase(toggleStore, getUserNameUseCase);
   }
}
