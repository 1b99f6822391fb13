/*
 * Dagger factory for GetPouchProductsUseCase backed by a ListingDataSource. create wraps the
 * provider, and each get() resolves it and constructs a new use case through newInstance.
 */
package lannevia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.lannevia.GetPouchProductsUseCase;
import app.listing.source.ListingDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPouchProductsUseCaseFactory implements Factory<GetPouchProductsUseCase> {
   public final Provider<ListingDataSource> provider;

   public GetPouchProductsUseCaseFactory(Provider<ListingDataSource> provider) {
      this.provider = provider;
   }

   @Override
   public GetPouchProductsUseCase get() {
      return newInstance(this.provider.get());
   }

   /**
    * Equivalent to the constructor; the provider is not resolved until get() is called.
    */
   public static GetPouchProductsUseCaseFactory create(Provider<ListingDataSource> provider) {
      return new GetPouchProductsUseCaseFactory(provider);
   }

   public static GetPouchProductsUseCase newInstance(ListingDataSource dataSource) {
      return new GetPouchProductsUseCase(dataSource);
   }
}
