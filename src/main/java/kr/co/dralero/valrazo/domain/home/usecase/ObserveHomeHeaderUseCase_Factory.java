/*
 * Lets the Dagger component create ObserveHomeHeaderUseCase from a HomeBlockRepository; create
 * wraps the provider in this factory, and get() resolves it and then calls newInstance to run the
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
 * Unscoped and unqualified: every get() asks the provider for HomeBlockRepository and wraps it in a new
 * use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHomeHeaderUseCase_Factory implements Factory<ObserveHomeHeaderUseCase> {
  /**
   * Read only in get(), so the repository is resolved lazily, once for each use case built.
   */
  public final Provider<HomeBlockRepository> repository;

  public ObserveHomeHeaderUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ObserveHomeHeaderUseCase get() {
    return newInstance(repository.get());
  }

  public static ObserveHomeHeaderUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new ObserveHomeHeaderUseCase_Factory(repository);
  }

  /**
   * Builds from a repository already in hand.
   */
  public static ObserveHomeHeaderUseCase newInstance(HomeBlockRepository repository) {
    return new ObserveHomeHeaderUseCase(repository);
  }
}
