package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata means this binding is unscoped and takes the plain
 * HomeBlockRepository binding. Every get() builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHomeModulesByTypeUseCase_Factory implements Factory<ObserveHomeModulesByTypeUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public ObserveHomeModulesByTypeUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ObserveHomeModulesByTypeUseCase get() {
    return newInstance(repository.get());
  }

  public static ObserveHomeModulesByTypeUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new ObserveHomeModulesByTypeUseCase_Factory(repository);
  }

  /**
   * Builds straight from the given repository and skips the provider graph.
   */
  public static ObserveHomeModulesByTypeUseCase newInstance(HomeBlockRepository repository) {
    return new ObserveHomeModulesByTypeUseCase(repository);
  }
}
