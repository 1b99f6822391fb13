/*
 * Dagger factory producing GetPouchHistoryUseCase from a ListingDataSource, the same source type
 * the other pouch factories take. The source is resolved in get() and handed to newInstance.
 */
package lannevia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.lannevia.GetPouchHistoryUseCase;
import app.listing.source.ListingDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPouchHistoryUseCaseFactory implements Factory<GetPouchHistoryUseCase> {
   public final Provider<ListingDataSource> provider;

   public GetPouchHistoryUseCaseFactory(Provider<ListingDataSource> provider) {
      this.provider = provider;
   }

   @Override
   public GetPouchHistoryUseCase get() {
      return newInstance(this.provider.get());
   }

   public static GetPouchHistoryUseCaseFactory create(Provider<ListingDataSource> provider) {
      return new GetPouchHistoryUseCaseFactory(provider);
   }

   /**
    * Lets callers that already hold a ListingDataSource construct the use case without a provider.
    */
   public static GetPouchHistoryUseCase newInstance(ListingDataSource dataSource) {
      return new GetPouchHistoryUseCase(dataSource);
   }
}
