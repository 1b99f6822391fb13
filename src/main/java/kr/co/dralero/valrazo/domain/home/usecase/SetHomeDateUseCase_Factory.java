package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.DataSource2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope, so a new use case comes back from every get(), each asking the provider for
 * DataSource2 again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetHomeDateUseCase_Factory implements Factory<SetHomeDateUseCase> {
  public final Provider<DataSource2> repository;

  public SetHomeDateUseCase_Factory(Provider<DataSource2> repository) {
    this.repository = repository;
  }

  @Override
  public SetHomeDateUseCase get() {
    return newInstance(repository.get());
  }

  public static SetHomeDateUseCase_Factory create(Provider<DataSource2> repository) {
    return new SetHomeDateUseCase_Factory(repository);
  }

  /**
   * Caller-supplied repository, with no provider involved.
   */
  public static SetHomeDateUseCase newInstance(DataSource2 repository) {
    return new SetHomeDateUseCase(repository);
  }
}
