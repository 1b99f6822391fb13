/*
 * Wires SearchHomeUseCase into the Dagger graph with one HomeBlockRepository dependency; create
 * stores the provider, and get() resolves it and passes the repository to newInstance.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier recorded, so each get() resolves HomeBlockRepository again and returns a new use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchHomeUseCase_Factory implements Factory<SearchHomeUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public SearchHomeUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SearchHomeUseCase get() {
    return newInstance(repository.get());
  }

  /**
   * Only stores the provider; the repository is not requested until get() is called.
   */
  public static SearchHomeUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new SearchHomeUseCase_Factory(repository);
  }

  /**
   * Direct construction from a given repository, bypassing the provider.
   */
  public static SearchHomeUseCase newInstance(HomeBlockRepository repository) {
    return new SearchHomeUseCase(repository);
  }
}
