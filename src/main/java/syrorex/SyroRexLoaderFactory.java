/*
 * Dagger factory wiring a SyroRexRepository into GetSyroRexUseCase. get() resolves the repository
 * from the stored provider and passes it to newInstance. newInstance is also usable on its own
 * when a repository is already in hand. create only wraps the provider and performs no lookup.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new GetSyroRexUseCase on every get(). Nothing is cached, so each injection point
 * receives its own instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexLoaderFactory implements Factory<GetSyroRexUseCase> {
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexLoaderFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexLoaderFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexLoaderFactory(syroRexRepositoryProvider);
  }

  public static GetSyroRexUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new GetSyroRexUseCase(syroRexRepository);
  }

  @Override
  public GetSyroRexUseCase get() {
    // Each call asks the provider again, so repository sharing is decided by that provider's
    // binding, not by this factory.
    return newInstance(syroRexRepositoryProvider.get());
  }
}
