/*
 * Wires a ProductRemoteSource into GetProductGoodsPairUseCase. The held provider is resolved in
 * get(), and newInstance then calls the constructor with the result.
 */
package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.data.remote.ProductRemoteSource;

/**
 * Unscoped Dagger factory, so each get() creates a new GetProductGoodsPairUseCase from a
 * ProductRemoteSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductGoodsPairUseCaseFactory implements Factory<GetProductGoodsPairUseCase> {
   public final Provider<ProductRemoteSource> provider;

   public GetProductGoodsPairUseCaseFactory(Provider<ProductRemoteSource> provider) {
      this.provider = provider;
   }

   @Override
   public GetProductGoodsPairUseCase get() {
      // The source is fetched from the provider on every call and is not cached in this factory.
      return newInstance(this.provider.get());
   }

   public static GetProductGoodsPairUseCaseFactory create(Provider<ProductRemoteSource> provider) {
      return new GetProductGoodsPairUseCaseFactory(provider);
   }

   /**
    * Static entry point for building the use case from a source already in hand, bypassing the
    * provider.
    */
   public static GetProductGoodsPairUseCase newInstance(ProductRemoteSource remoteSource) {
      return new GetProductGoodsPairUseCase(remoteSource);
   }
}
