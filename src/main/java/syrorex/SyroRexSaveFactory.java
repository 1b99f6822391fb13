/*
 * Dagger factory wiring a SyroRexRepository into SetSyroRexVisibilityUseCase. get() resolves the
 * repository from the stored provider and passes it to newInstance to construct the use case.
 * create only wraps a provider. newInstance builds the use case directly when a repository already
 * exists, with no provider involved.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new SetSyroRexVisibilityUseCase on every get(). Nothing is cached, so each
 * injection point receives its own instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexSaveFactory implements Factory<SetSyroRexVisibilityUseCase> {
  /**
   * Held as a provider and not resolved in the constructor, so the repository is requested only
   * when get() runs.
   */
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexSaveFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexSaveFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexSaveFactory(syroRexRepositoryProvider);
  }

  public static SetSyroRexVisibilityUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new SetSyroRexVisibilityUseCase(syroRexRepository);
  }

  @Override
  public SetSyroRexVisibilityUseCase get() {
    return newInstance(syroRexRepositoryProvider.get());
  }
}
