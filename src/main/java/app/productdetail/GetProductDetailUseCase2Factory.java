package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.data.remote.ProductRemoteSource;

/**
 * Unscoped Dagger factory, so each get() creates a new GetProductDetailUseCase2 from a
 * ProductRemoteSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductDetailUseCase2Factory implements Factory<GetProductDetailUseCase2> {
   public final Provider<ProductRemoteSource> provider;

   public GetProductDetailUseCase2Factory(Provider<ProductRemoteSource> provider) {
      this.provider = provider;
   }

   @Override
   public GetProductDetailUseCase2 get() {
      // The remote source is fetched from the provider on every call.
      return newInstance(this.provider.get());
   }

   public static GetProductDetailUseCase2Factory create(Provider<ProductRemoteSource> provider) {
      return new GetProductDetailUseCase2Factory(provider);
   }

   /**
    * Builds the use case without going through a provider.
    */
   public static GetProductDetailUseCase2 newInstance(ProductRemoteSource remoteSource) {
      return new GetProductDetailUseCase2(remoteSource);
   }
}
