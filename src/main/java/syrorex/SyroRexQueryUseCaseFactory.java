/*
 * Dagger factory wiring a SyroRexRepository into SyroRexToggler. Inside get(), the repository is
 * taken from the stored provider and passed to newInstance. create only wraps a provider.
 * newInstance can build a toggler directly from a repository the caller already has, without
 * touching a provider.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new SyroRexToggler on every get(). Nothing is cached, so each injection point
 * receives its own instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexQueryUseCaseFactory implements Factory<SyroRexToggler> {
  /**
   * Stored unresolved, so the repository is looked up lazily, once for each get() call.
   */
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexQueryUseCaseFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexQueryUseCaseFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexQueryUseCaseFactory(syroRexRepositoryProvider);
  }

  public static SyroRexToggler newInstance(SyroRexRepository syroRexRepository) {
    return new SyroRexToggler(syroRexRepository);
  }

  @Override
  public SyroRexToggler get() {
    return newInstance(syroRexRepositoryProvider.get());
  }
}
