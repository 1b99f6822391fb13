/*
 * Dagger factory for ObserveProductCountUseCase over a ProductRemoteSource. create stores the
 * provider, and get() resolves it and passes the source to newInstance, which constructs the use
 * case.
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
public final class ObserveProductCountUseCaseFactory implements Factory<ObserveProductCountUseCase> {
   public final Provider<ProductRemoteSource> provider;

   public ObserveProductCountUseCaseFactory(Provider<ProductRemoteSource> provider) {
      this.provider = provider;
   }

   @Override
   public ObserveProductCountUseCase get() {
      // A new use case is built on each call; whether the source is shared depends on its
      // provider.
      return newInstance(this.provider.get());
   }

   public static ObserveProductCountUseCaseFactory create(Provider<ProductRemoteSource> provider) {
      return new ObserveProductCountUseCaseFactory(provider);
   }

   public static ObserveProductCountUseCase newInstance(ProductRemoteSource remoteSource) {
      return new ObserveProductCountUseCase(remoteSource);
   }
}
