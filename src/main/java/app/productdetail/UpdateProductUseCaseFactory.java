/*
 * Dagger factory for UpdateProductUseCase, which takes a ProductRemoteSource. get() resolves the
 * held provider, and newInstance calls the constructor with the result.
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
public final class UpdateProductUseCaseFactory implements Factory<UpdateProductUseCase> {
   public final Provider<ProductRemoteSource> provider;

   public UpdateProductUseCaseFactory(Provider<ProductRemoteSource> provider) {
      this.provider = provider;
   }

   @Override
   public UpdateProductUseCase get() {
      return newInstance(this.provider.get());
   }

   public static UpdateProductUseCaseFactory create(Provider<ProductRemoteSource> provider) {
      return new UpdateProductUseCaseFactory(provider);
   }

   /**
    * Callable directly with a source already in hand, without going through a provider.
    */
   public static UpdateProductUseCase newInstance(ProductRemoteSource remoteSource) {
      return new UpdateProductUseCase(remoteSource);
   }
}
