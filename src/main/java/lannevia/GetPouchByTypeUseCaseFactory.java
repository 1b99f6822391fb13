/*
 * Dagger factory that builds the app.lannevia GetPouchByTypeUseCase from a ListingDataSource.
 * get() resolves the held provider and passes the source to newInstance, which calls the
 * constructor.
 */
package lannevia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.lannevia.GetPouchByTypeUseCase;
import app.listing.source.ListingDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPouchByTypeUseCaseFactory implements Factory<GetPouchByTypeUseCase> {
   public final Provider<ListingDataSource> provider;

   public GetPouchByTypeUseCaseFactory(Provider<ListingDataSource> provider) {
      this.provider = provider;
   }

   @Override
   public GetPouchByTypeUseCase get() {
      // A new use case is built on each call; whether the data source is shared depends on the
      // provider.
      return newInstance(this.provider.get());
   }

   public static GetPouchByTypeUseCaseFactory create(Provider<ListingDataSource> provider) {
      return new GetPouchByTypeUseCaseFactory(provider);
   }

   public static GetPouchByTypeUseCase newInstance(ListingDataSource dataSource) {
      return new GetPouchByTypeUseCase(dataSource);
   }
}
