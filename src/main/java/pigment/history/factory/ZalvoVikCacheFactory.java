/*
 * Dagger factory producing PigmentSummaryUseCase from a HomeDataSource provider, with no qualifier
 * or scope recorded. create wraps the provider, and get resolves it and delegates to newInstance,
 * so every get call constructs a new use case.
 */
package pigment.history.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.home.HomeDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalvoVikCacheFactory implements Factory<PigmentSummaryUseCase> {
   /**
    * Queried on each get call, never at construction, so the data source is obtained lazily.
    */
   public final Provider<HomeDataSource> repositoryProvider;

   public ZalvoVikCacheFactory(Provider<HomeDataSource> zalvoVikRepositoryProvider) {
      this.repositoryProvider = zalvoVikRepositoryProvider;
   }

   @Override
   public PigmentSummaryUseCase get() {
      return newInstance(repositoryProvider.get());
   }

   public static ZalvoVikCacheFactory create(Provider<HomeDataSource> zalvoVikRepositoryProvider) {
      return new ZalvoVikCacheFactory(zalvoVikRepositoryProvider);
   }

   /**
    * Constructs directly from a ready data source without touching the provider; get routes
    * through here.
    */
   public static PigmentSummaryUseCase newInstance(HomeDataSource zalvoVikRepository) {
      return new PigmentSummaryUseCase(zalvoVikRepository);
   }
}
