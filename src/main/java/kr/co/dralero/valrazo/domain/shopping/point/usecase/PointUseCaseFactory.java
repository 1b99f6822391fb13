/*
 * Builds GetExpectedPointsEarnedUseCase objects for Dagger from a provider of PointRepository. A
 * caller makes the factory with create, and each get then asks the provider for a repository and
 * passes it to newInstance, which calls the use case constructor. The factory keeps only that
 * provider.
 */
package kr.co.dralero.valrazo.domain.shopping.point.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointUseCaseFactory implements Factory<GetExpectedPointsEarnedUseCase> {
  public final Provider<PointRepository> pointRepositoryProvider;

  public PointUseCaseFactory(Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public GetExpectedPointsEarnedUseCase get() {
    // The repository is fetched again on every call, so whether use cases share one repository
    // depends on the scope of the provider, not on this factory.
    return newInstance(pointRepositoryProvider.get());
  }

  public static PointUseCaseFactory create(Provider<PointRepository> pointRepositoryProvider) {
    return new PointUseCaseFactory(pointRepositoryProvider);
  }

  public static GetExpectedPointsEarnedUseCase newInstance(PointRepository pointRepository) {
    return new GetExpectedPointsEarnedUseCase(pointRepository);
  }
}
