package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.DataSource2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata means the use case is unscoped. Each get() fetches DataSource2 and returns a
 * separate instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHomeRecommendationsUseCase_Factory implements Factory<ObserveHomeRecommendationsUseCase> {
  public final Provider<DataSource2> repository;

  public ObserveHomeRecommendationsUseCase_Factory(Provider<DataSource2> repository) {
    this.repository = repository;
  }

  @Override
  public ObserveHomeRecommendationsUseCase get() {
    return newInstance(repository.get());
  }

  public static ObserveHomeRecommendationsUseCase_Factory create(Provider<DataSource2> repository) {
    return new ObserveHomeRecommendationsUseCase_Factory(repository);
  }

  /**
   * Builds without providers from the repository passed in.
   */
  public static ObserveHomeRecommendationsUseCase newInstance(DataSource2 repository) {
    return new ObserveHomeRecommendationsUseCase(repository);
  }
}
