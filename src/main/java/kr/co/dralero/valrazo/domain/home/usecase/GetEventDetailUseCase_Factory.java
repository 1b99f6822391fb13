package kr.co.dralero.valrazo.domain.home.usecase;

import app.points.PointsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Depends on PointsRepository rather than HomeBlockRepository. Each get() makes a new use case, and
 * whether the repository is shared depends on its own binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEventDetailUseCase_Factory implements Factory<GetEventDetailUseCase> {
  public final Provider<PointsRepository> source;

  public GetEventDetailUseCase_Factory(Provider<PointsRepository> source) {
    this.source = source;
  }

  @Override
  public GetEventDetailUseCase get() {
    return newInstance(source.get());
  }

  public static GetEventDetailUseCase_Factory create(Provider<PointsRepository> source) {
    return new GetEventDetailUseCase_Factory(source);
  }

  /**
   * Builds directly around the given repository without the provider graph.
   */
  public static GetEventDetailUseCase newInstance(PointsRepository source) {
    return new GetEventDetailUseCase(source);
  }
}
