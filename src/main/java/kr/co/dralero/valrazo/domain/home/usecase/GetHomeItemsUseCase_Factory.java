package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.DataSource2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() resolves DataSource2 through the provider and builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeItemsUseCase_Factory implements Factory<GetHomeItemsUseCase> {
  public final Provider<DataSource2> repository;

  public GetHomeItemsUseCase_Factory(Provider<DataSource2> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeItemsUseCase get() {
    return newInstance(repository.get());
  }

  public static GetHomeItemsUseCase_Factory create(Provider<DataSource2> repository) {
    return new GetHomeItemsUseCase_Factory(repository);
  }

  /**
   * Skips the provider and wraps the given repository.
   */
  public static GetHomeItemsUseCase newInstance(DataSource2 repository) {
    return new GetHomeItemsUseCase(repository);
  }
}
