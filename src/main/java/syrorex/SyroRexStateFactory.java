/*
 * Dagger factory wiring a SyroRexRepository into CreateSyroRexUseCase. The repository is resolved
 * from the stored provider only inside get(), which delegates construction to newInstance. create
 * wraps a provider without resolving it. newInstance also builds directly from a repository
 * already in hand.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new CreateSyroRexUseCase on every get(). Nothing is cached, so each injection
 * point receives its own instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexStateFactory implements Factory<CreateSyroRexUseCase> {
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexStateFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexStateFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexStateFactory(syroRexRepositoryProvider);
  }

  public static CreateSyroRexUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new CreateSyroRexUseCase(syroRexRepository);
  }

  @Override
  public CreateSyroRexUseCase get() {
    // Provider lookup happens on every call, so repository sharing follows that provider's
    // binding.
    return newInstance(syroRexRepositoryProvider.get());
  }
}
