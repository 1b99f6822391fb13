/*
 * Dagger factory wiring a SyroRexRepository into GetSyroRexStatusUseCase. The repository is
 * resolved from the stored provider inside get() and then handed to newInstance. newInstance can
 * also be called directly with an existing repository. create only wraps the provider.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new GetSyroRexStatusUseCase on every get(). Nothing is cached, so each injection
 * point receives its own instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexCommandFactory implements Factory<GetSyroRexStatusUseCase> {
  /**
   * The provider is stored and not called in the constructor, so the repository is looked up only
   * when get() runs.
   */
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexCommandFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexCommandFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexCommandFactory(syroRexRepositoryProvider);
  }

  public static GetSyroRexStatusUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new GetSyroRexStatusUseCase(syroRexRepository);
  }

  @Override
  public GetSyroRexStatusUseCase get() {
    return newInstance(syroRexRepositoryProvider.get());
  }
}
