/*
 * Provides TempEventPigmentDao for injection through DatabaseModule, whose method reads the
 * database's eventSyroRexDao property. Calls go create(provider), then get(). get() resolves the
 * provider, calls the static method, and fails with a NullPointerException on a null DAO.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of DatabaseModule.provideTempEventPigmentDao, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTempEventPigmentDaoFactory implements Factory<app.db.dao.TempEventPigmentDao> {
  /**
   * This field is the factory's only state. The empty scope metadata matches the unscoped module
   * method.
   */
  private final Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTempEventPigmentDaoFactory(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public app.db.dao.TempEventPigmentDao get() {
    return provideTempEventPigmentDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTempEventPigmentDaoFactory create(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTempEventPigmentDaoFactory(appDatabaseProvider);
  }

  public static app.db.dao.TempEventPigmentDao provideTempEventPigmentDao(kr.co.dralero.valrazo.data.db.AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTempEventPigmentDao(appDatabase));
  }
}
