package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.DataSource2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier, so each get() wraps the provided DataSource2 in a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeTitleUseCase_Factory implements Factory<GetHomeTitleUseCase> {
  public final Provider<DataSource2> repository;

  public GetHomeTitleUseCase_Factory(Provider<DataSource2> repository) {
    this.repository = repository;
  }

  @Override
  public GetHomeTitleUseCase get() {
    return newInstance(repository.get());
  }

  public static GetHomeTitleUseCase_Factory create(Provider<DataSource2> repository) {
    return new GetHomeTitleUseCase_Factory(repository);
  }

  /**
   * Direct construction from a caller-supplied repository.
   */
  public static GetHomeTitleUseCase newInstance(DataSource2 repository) {
    return new GetHomeTitleUseCase(repository);
  }
}
