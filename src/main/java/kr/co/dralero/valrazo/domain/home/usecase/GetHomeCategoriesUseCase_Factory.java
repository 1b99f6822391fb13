/*
 * Builds GetHomeCategoriesUseCase for Dagger from one HomeBlockRepository dependency: create
 * stores the provider, and get() resolves it and forwards the result to newInstance, the single
 * place that runs the constructor.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata: no scope, no qualifier. Every get() builds a new use case around the provided
 * HomeBlockRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeCategoriesUseCase_Factory implements Factory<GetHomeCategoriesUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public GetHomeCategoriesUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeCategoriesUseCase get() {
    return newInstance(repository.get());
  }

  public static GetHomeCategoriesUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new GetHomeCategoriesUseCase_Factory(repository);
  }

  /**
   * Takes an already resolved repository, so code that holds one can build the use case without
   * going through a provider.
   */
  public static GetHomeCategoriesUseCase newInstance(HomeBlockRepository repository) {
    return new GetHomeCategoriesUseCase(repository);
  }
}
