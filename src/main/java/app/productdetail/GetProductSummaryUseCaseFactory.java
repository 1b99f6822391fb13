/*
 * Dagger factory that builds a GetProductSummaryUseCase from a ProductRemoteSource. get() resolves
 * the provider and delegates to newInstance, so each call yields a new use case.
 */
package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.data.remote.ProductRemoteSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductSummaryUseCaseFactory implements Factory<GetProductSummaryUseCase> {
   public final Provider<ProductRemoteSource> provider;

   public GetProductSummaryUseCaseFactory(Provider<ProductRemoteSource> provider) {
      this.provider = provider;
   }

   @Override
   public GetProductSummaryUseCase get() {
      return newInstance(this.provider.get());
   }

   /**
    * Static alternative to the constructor; both only keep the provider and do not resolve it.
    */
   public static GetProductSummaryUseCaseFactory create(Provider<ProductRemoteSource> provider) {
      return new GetProductSummaryUseCaseFactory(provider);
   }

   public static GetProductSummaryUseCase newInstance(ProductRemoteSource remoteSource) {
      return new GetProductSummaryUseCase(remoteSource);
   }
}
