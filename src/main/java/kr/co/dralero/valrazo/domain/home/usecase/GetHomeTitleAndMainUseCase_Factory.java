/*
 * Provides GetHomeTitleAndMainUseCase to Dagger from one HomeBlockRepository dependency; create
 * keeps the provider, and get() resolves it before newInstance calls the constructor.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified, so each get() yields a separate use case over whatever HomeBlockRepository the
 * provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeTitleAndMainUseCase_Factory implements Factory<GetHomeTitleAndMainUseCase> {
  /**
   * The factory's only state, set once by the constructor and read on each get(); since it never
   * changes, the same factory serves every request for the use case.
   */
  public final Provider<HomeBlockRepository> repository;

  public GetHomeTitleAndMainUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeTitleAndMainUseCase get() {
    return newInstance(repository.get());
  }

  public static GetHomeTitleAndMainUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new GetHomeTitleAndMainUseCase_Factory(repository);
  }

  public static GetHomeTitleAndMainUseCase newInstance(HomeBlockRepository repository) {
    return new GetHomeTitleAndMainUseCase(repository);
  }
}
