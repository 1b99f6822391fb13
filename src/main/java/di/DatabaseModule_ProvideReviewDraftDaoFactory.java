/*
 * Creates ReviewDraftDao instances for injection. create() wraps a database provider. Each later
 * get() resolves that provider; the static provideReviewDraftDao then asks DatabaseModule for the
 * DAO and throws a NullPointerException instead of returning null.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of DatabaseModule.provideReviewDraftDao, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideReviewDraftDaoFactory implements Factory<app.db.dao.ReviewDraftDao> {
  private final Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideReviewDraftDaoFactory(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public app.db.dao.ReviewDraftDao get() {
    // The provider is read on every call and its result is not cached, so the database is resolved
    // again each time a DAO is requested.
    return provideReviewDraftDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideReviewDraftDaoFactory create(Provider<kr.co.dralero.valrazo.data.db.AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideReviewDraftDaoFactory(appDatabaseProvider);
  }

  public static app.db.dao.ReviewDraftDao provideReviewDraftDao(kr.co.dralero.valrazo.data.db.AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReviewDraftDao(appDatabase));
  }
}
