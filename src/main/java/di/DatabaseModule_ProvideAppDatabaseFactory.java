/*
 * Builds the AppDatabase on request. get() takes a Context from contextProvider and passes it to
 * the static provideAppDatabase, which calls DatabaseModule and throws if the result is null. The
 * metadata records the module method's Singleton scope and ApplicationContext qualifier. The class
 * stores no database, so each get() calls the module again.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of DatabaseModule.provideAppDatabase, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<kr.co.dralero.valrazo.data.db.AppDatabase> {
  /**
   * Resolved only inside get(), never in the constructor.
   */
  private final Provider<android.content.Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public kr.co.dralero.valrazo.data.db.AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<android.content.Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static kr.co.dralero.valrazo.data.db.AppDatabase provideAppDatabase(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
