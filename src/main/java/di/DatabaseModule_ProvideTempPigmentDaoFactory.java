/*
 * Turns a provider of AppDatabase into TempPigmentDao instances. Each get() resolves the database
 * and calls DatabaseModule.INSTANCE.provideTempPigmentDao, which reads the database's syroRexDao.
 * The result goes through a null check that throws instead of returning null.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of DatabaseModule.provideTempPigmentDao, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTempPigmentDaoFactory implements Factory<app.db.dao.TempPigmentDao> {
  private final Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTempPigmentDaoFactory(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public app.db.dao.TempPigmentDao get() {
    return provideTempPigmentDao(appDatabaseProvider.get());
  }

  /**
   * Gives the same result as the constructor, as a static entry point that takes the database
   * provider.
   */
  public static DatabaseModule_ProvideTempPigmentDaoFactory create(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTempPigmentDaoFactory(appDatabaseProvider);
  }

  public static app.db.dao.TempPigmentDao provideTempPigmentDao(kr.co.dralero.valrazo.data.db.AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTempPigmentDao(appDatabase));
  }
}
