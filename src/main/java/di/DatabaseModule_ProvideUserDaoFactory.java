/*
 * Yields a UserDao for each get(). The stored AppDatabase provider is resolved, then the static
 * provideUserDao hands the database to DatabaseModule and null-checks the answer. Nothing is
 * cached here, so two get() calls ask the database twice.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of DatabaseModule.provideUserDao, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<app.db.dao.UserDao> {
  private final Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public app.db.dao.UserDao get() {
    return provideUserDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(appDatabaseProvider);
  }

  /**
   * Callable without a factory instance. A null from the module becomes a NullPointerException at
   * this point, not later where the DAO is used.
   */
  public static app.db.dao.UserDao provideUserDao(kr.co.dralero.valrazo.data.db.AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(appDatabase));
  }
}
