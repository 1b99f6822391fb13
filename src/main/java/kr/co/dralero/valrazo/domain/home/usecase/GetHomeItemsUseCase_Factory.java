/*
 * Wires GetHomeItemsUseCase into the Dagger graph with HomeBlockRepository as its only dependency;
 * the component builds this factory through create and then calls get(), which delegates
 * construction to newInstance.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() resolves HomeBlockRepository through the provider and builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeItemsUseCase_Factory implements Factory<GetHomeItemsUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public GetHomeItemsUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeItemsUseCase get() {
    return newInstance(repository.get());
  }

  /**
   * create only stores the provider; nothing is resolved until the first get().
   */
  public static GetHomeItemsUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new GetHomeItemsUseCase_Factory(repository);
  }

  /**
   * Constructs directly from a given repository, skipping the provider.
   */
  public static GetHomeItemsUseCase newInstance(HomeBlockRepository repository) {
    return new GetHomeItemsUseCase(repository);
  }
}
