/*
 * Lets Dagger build GetHomeTitleUseCase from a HomeBlockRepository: get() resolves the provider
 * kept by create and forwards the repository to newInstance, the only place the constructor runs.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier, so each get() wraps the provided HomeBlockRepository in a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeTitleUseCase_Factory implements Factory<GetHomeTitleUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public GetHomeTitleUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeTitleUseCase get() {
    return newInstance(repository.get());
  }

  public static GetHomeTitleUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new GetHomeTitleUseCase_Factory(repository);
  }

  /**
   * Skips the provider entirely; the caller supplies the repository, so whatever instance it
   * passes is the one the use case wraps.
   */
  public static GetHomeTitleUseCase newInstance(HomeBlockRepository repository) {
    return new GetHomeTitleUseCase(repository);
  }
}
