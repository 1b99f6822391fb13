/*
 * Supplies ObserveHomeModuleListUseCase to Dagger with HomeBlockRepository as its sole dependency;
 * get() resolves the provider stored by create and passes the repository to newInstance.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so each get() gives a new use case and the repository comes
 * from its plain binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHomeModuleListUseCase_Factory implements Factory<ObserveHomeModuleListUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public ObserveHomeModuleListUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ObserveHomeModuleListUseCase get() {
    return newInstance(repository.get());
  }

  public static ObserveHomeModuleListUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new ObserveHomeModuleListUseCase_Factory(repository);
  }

  public static ObserveHomeModuleListUseCase newInstance(HomeBlockRepository repository) {
    return new ObserveHomeModuleListUseCase(repository);
  }
}
