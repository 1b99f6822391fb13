/*
 * Gives Dagger a way to make GetHomeSectionDetailUseCase from a HomeBlockRepository: get()
 * resolves the stored provider and passes the repository to newInstance, which runs the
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
 * Unscoped: two get() calls give two use cases, and HomeBlockRepository comes from the plain, unqualified
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeSectionDetailUseCase_Factory implements Factory<GetHomeSectionDetailUseCase> {
  /**
   * Held for the factory's lifetime and asked again on every get(), so a repository binding that
   * is not scoped yields a new repository per use case.
   */
  public final Provider<HomeBlockRepository> repository;

  public GetHomeSectionDetailUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeSectionDetailUseCase get() {
    return newInstance(repository.get());
  }

  public static GetHomeSectionDetailUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new GetHomeSectionDetailUseCase_Factory(repository);
  }

  public static GetHomeSectionDetailUseCase newInstance(HomeBlockRepository repository) {
    return new GetHomeSectionDetailUseCase(repository);
  }
}
