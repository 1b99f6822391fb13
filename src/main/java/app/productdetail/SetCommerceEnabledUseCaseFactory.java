/*
 * Dagger factory that builds SetCommerceEnabledUseCase from a ToggleStore, the same dependency the
 * commerce availability factory takes. get() resolves the store and delegates to newInstance.
 */
package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.data.remote.ToggleStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetCommerceEnabledUseCaseFactory implements Factory<SetCommerceEnabledUseCase> {
   public final Provider<ToggleStore> provider;

   public SetCommerceEnabledUseCaseFactory(Provider<ToggleStore> provider) {
      this.provider = provider;
   }

   @Override
   public SetCommerceEnabledUseCase get() {
      // The store is resolved on each call, so this factory holds no store instance itself.
      return newInstance(this.provider.get());
   }

   public static SetCommerceEnabledUseCaseFactory create(Provider<ToggleStore> provider) {
      return new SetCommerceEnabledUseCaseFactory(provider);
   }

   public static SetCommerceEnabledUseCase newInstance(ToggleStore toggleStore) {
      return new SetCommerceEnabledUseCase(toggleStore);
   }
}
