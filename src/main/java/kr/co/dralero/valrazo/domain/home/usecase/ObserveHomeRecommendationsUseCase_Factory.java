/*
 * Builds ObserveHomeRecommendationsUseCase for Dagger from a HomeBlockRepository: the component
 * holds the factory from create and calls get(), which resolves the repository and hands it to
 * newInstance, where the constructor runs.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.data.HomeBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata means the use case is unscoped. Each get() fetches HomeBlockRepository and returns a
 * separate instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHomeRecommendationsUseCase_Factory implements Factory<ObserveHomeRecommendationsUseCase> {
  public final Provider<HomeBlockRepository> repository;

  public ObserveHomeRecommendationsUseCase_Factory(Provider<HomeBlockRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ObserveHomeRecommendationsUseCase get() {
    // Two calls resolve the provider twice; both use cases hold the same repository only when its
    // binding is scoped.
    return newInstance(repository.get());
  }

  public static ObserveHomeRecommendationsUseCase_Factory create(Provider<HomeBlockRepository> repository) {
    return new ObserveHomeRecommendationsUseCase_Factory(repository);
  }

  /**
   * Needs no provider, only a repository.
   */
  public static ObserveHomeRecommendationsUseCase newInstance(HomeBlockRepository repository) {
    return new ObserveHomeRecommendationsUseCase(repository);
  }
}
