/*
 * Provides SetHomeDateUseCase to Dagger from a HomeBlockRepository; get() resolves the provider
 * that create stored and hands the repository to newInstance, the one place that calls the
 * constructor.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope, so a new use case comes back from every get(), each asking the provider for
 * HomeBlockRepository again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetHomeDateUseCase_Factory implements Factory<SetHomeDateUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public SetHomeDateUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SetHomeDateUseCase get() {
    return newInstance(repository.get());
  }

  public static SetHomeDateUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new SetHomeDateUseCase_Factory(repository);
  }

  /**
   * Takes a repository already resolved, so a caller can build the use case with no provider;
   * every path to a SetHomeDateUseCase in this factory ends here.
   */
  public static SetHomeDateUseCase newInstance(HomeBlockRepository repository) {
    return new SetHomeDateUseCase(repository);
  }
}
