/*
 * Makes GetHomeSectionItemsUseCase for Dagger out of a single HomeBlockRepository; the component
 * keeps the factory returned by create and calls get(), which resolves the provider and hands the
 * repository to newInstance.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so callers of get() never share an instance. The HomeBlockRepository inside is shared only if
 * its own binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeSectionItemsUseCase_Factory implements Factory<GetHomeSectionItemsUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public GetHomeSectionItemsUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeSectionItemsUseCase get() {
    // The provider is read only here, at call time, not in the constructor, so building the
    // factory never triggers resolution of the repository.
    return newInstance(repository.get());
  }

  public static GetHomeSectionItemsUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new GetHomeSectionItemsUseCase_Factory(repository);
  }

  public static GetHomeSectionItemsUseCase newInstance(HomeBlockRepository repository) {
    return new GetHomeSectionItemsUseCase(repository);
  }
}
