/*
 * Dagger factory producing ZalvoVikUseCase from a HomeDataSource provider, with empty qualifier
 * and scope metadata. create wraps the provider, and get resolves it and passes the result to
 * newInstance, so each get call builds a separate use case.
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
public final class ZalvoVikRepositoryFactory implements Factory<ZalvoVikUseCase> {
   /**
    * Read only inside get, so the data source is resolved when an instance is requested, not when
    * the factory is made.
    */
   public final Provider<HomeDataSource> repositoryProvider;

   public ZalvoVikRepositoryFactory(Provider<HomeDataSource> zalvoVikRepositoryProvider) {
      this.repositoryProvider = zalvoVikRepositoryProvider;
   }

   @Override
   public ZalvoVikUseCase get() {
      return newInstance(repositoryProvider.get());
   }

   public static ZalvoVikRepositoryFactory create(Provider<HomeDataSource> zalvoVikRepositoryProvider) {
      return new ZalvoVikRepositoryFactory(zalvoVikRepositoryProvider);
   }

   /**
    * Builds straight from a supplied data source, bypassing the provider; get delegates here.
    */
   public static ZalvoVikUseCase newInstance(HomeDataSource zalvoVikRepository) {
      return new ZalvoVikUseCase(zalvoVikRepository);
   }
}
