/*
 * Supplies an ApiCacheDao on demand. get() asks appDatabaseProvider for the database and passes it
 * to the static provideApiCacheDao, which forwards to the DatabaseModule object and rejects a null
 * result. No DAO is stored, so each get() asks the database again.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of DatabaseModule.provideApiCacheDao, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideApiCacheDaoFactory implements Factory<dao.ApiCacheDao> {
  /**
   * Holds a provider, not the database, so the database is looked up only when get() runs.
   */
  private final Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideApiCacheDaoFactory(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public dao.ApiCacheDao get() {
    return provideApiCacheDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideApiCacheDaoFactory create(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideApiCacheDaoFactory(appDatabaseProvider);
  }

  public static dao.ApiCacheDao provideApiCacheDao(kr.co.dralero.valrazo.data.db.AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideApiCacheDao(appDatabase));
  }
}
