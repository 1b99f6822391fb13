/*
 * Produces a BlockUserDao. get() reads the AppDatabase from appDatabaseProvider and passes it to
 * provideBlockUserDao, which calls DatabaseModule.INSTANCE, the Kotlin object's single instance.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of DatabaseModule.provideBlockUserDao, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideBlockUserDaoFactory implements Factory<app.db.dao.BlockUserDao> {
  private final Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideBlockUserDaoFactory(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public app.db.dao.BlockUserDao get() {
    return provideBlockUserDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBlockUserDaoFactory create(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideBlockUserDaoFactory(appDatabaseProvider);
  }

  /**
   * Static, so code that already holds a database can reach the module without a factory.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static app.db.dao.BlockUserDao provideBlockUserDao(kr.co.dralero.valrazo.data.db.AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBlockUserDao(appDatabase));
  }
}
