package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.DataSource2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata means this binding is unscoped and takes the plain
 * DataSource2 binding. Every get() builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHomeModulesByTypeUseCase_Factory implements Factory<ObserveHomeModulesByTypeUseCase> {
  public final Provider<DataSource2> repository;

  public ObserveHomeModulesByTypeUseCase_Factory(Provider<DataSource2> repository) {
    this.repository = repository;
  }

  @Override
  public ObserveHomeModulesByTypeUseCase get() {
    return newInstance(repository.get());
  }

  public static ObserveHomeModulesByTypeUseCase_Factory create(Provider<DataSource2> repository) {
    return new ObserveHomeModulesByTypeUseCase_Factory(repository);
  }

  /**
   * Builds straight from the given repository and skips the provider graph.
   */
  public static ObserveHomeModulesByTypeUseCase newInstance(DataSource2 repository) {
    return new ObserveHomeModulesByTypeUseCase(repository);
  }
}
