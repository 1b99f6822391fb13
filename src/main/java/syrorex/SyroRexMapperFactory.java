/*
 * Dagger factory wiring a SyroRexRepository into UpdateSyroRexUseCase. The repository is obtained
 * from the stored provider within get() and then passed to newInstance. create merely wraps a
 * provider. newInstance builds the use case directly from a repository the caller already holds.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new UpdateSyroRexUseCase on every get(). Nothing is cached, so each injection
 * point receives its own instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexMapperFactory implements Factory<UpdateSyroRexUseCase> {
  /**
   * The provider is held rather than called at construction, so no repository is requested until
   * get() runs.
   */
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexMapperFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexMapperFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexMapperFactory(syroRexRepositoryProvider);
  }

  public static UpdateSyroRexUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new UpdateSyroRexUseCase(syroRexRepository);
  }

  @Override
  public UpdateSyroRexUseCase get() {
    return newInstance(syroRexRepositoryProvider.get());
  }
}
