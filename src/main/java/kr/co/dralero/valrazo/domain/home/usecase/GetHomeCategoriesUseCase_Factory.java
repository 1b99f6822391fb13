package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.DataSource2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata: no scope, no qualifier. Every get() builds a new use case around the provided
 * DataSource2.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeCategoriesUseCase_Factory implements Factory<GetHomeCategoriesUseCase> {
  public final Provider<DataSource2> repository;

  public GetHomeCategoriesUseCase_Factory(Provider<DataSource2> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeCategoriesUseCase get() {
    return newInstance(repository.get());
  }

  public static GetHomeCategoriesUseCase_Factory create(Provider<DataSource2> repository) {
    return new GetHomeCategoriesUseCase_Factory(repository);
  }

  /**
   * Caller passes the repository directly, skipping provider lookup.
   */
  public static GetHomeCategoriesUseCase newInstance(DataSource2 repository) {
    return new GetHomeCategoriesUseCase(repository);
  }
}
