/*
 * Dagger factory wiring a SyroRexRepository into HasSyroRexUseCase. get() takes the repository
 * from the stored provider and hands it to newInstance, which performs the construction. create
 * merely wraps a provider and performs no lookup. newInstance can be called directly with an
 * existing repository, bypassing the provider entirely.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new HasSyroRexUseCase on every get(). No instance is cached here, so each
 * injection point receives its own use case.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexSubmitUseCaseFactory implements Factory<HasSyroRexUseCase> {
  /**
   * The provider is kept unresolved at construction, so each get() call fetches the repository
   * anew from it.
   */
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexSubmitUseCaseFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexSubmitUseCaseFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexSubmitUseCaseFactory(syroRexRepositoryProvider);
  }

  public static HasSyroRexUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new HasSyroRexUseCase(syroRexRepository);
  }

  @Override
  public HasSyroRexUseCase get() {
    return newInstance(syroRexRepositoryProvider.get());
  }
}
