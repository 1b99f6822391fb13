/*
 * Dagger factory that builds a CommerceAvailabilityUseCase from a ToggleStore. get() pulls the
 * store from the held provider and hands it to newInstance, which calls the constructor, so each
 * get() call constructs a new use case.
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
public final class CommerceAvailabilityUseCaseFactory implements Factory<CommerceAvailabilityUseCase> {
   public final Provider<ToggleStore> provider;

   public CommerceAvailabilityUseCaseFactory(Provider<ToggleStore> provider) {
      this.provider = provider;
   }

   @Override
   public CommerceAvailabilityUseCase get() {
      // Resolves the ToggleStore at call time, not when the factory is built.
      return newInstance(this.provider.get());
   }

   public static CommerceAvailabilityUseCaseFactory create(Provider<ToggleStore> provider) {
      return new CommerceAvailabilityUseCaseFactory(provider);
   }

   public static CommerceAvailabilityUseCase newInstance(ToggleStore toggleStore) {
      return new CommerceAvailabilityUseCase(toggleStore);
   }
}
