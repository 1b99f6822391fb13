/*
 * Lets Dagger build GetBrandNotificationTalkUseCase around a PointsRepository; get() asks the
 * provider for the repository and passes it to newInstance, which calls the constructor.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import app.points.PointsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata means unscoped and unqualified: each get() returns a new use case, while sharing
 * the repository is up to its own binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBrandNotificationTalkUseCase_Factory implements Factory<GetBrandNotificationTalkUseCase> {
  public final Provider<PointsRepository> source;

  public GetBrandNotificationTalkUseCase_Factory(Provider<PointsRepository> source) {
    this.source = source;
  }

  @Override
  public GetBrandNotificationTalkUseCase get() {
    return newInstance(source.get());
  }

  public static GetBrandNotificationTalkUseCase_Factory create(Provider<PointsRepository> source) {
    return new GetBrandNotificationTalkUseCase_Factory(source);
  }

  public static GetBrandNotificationTalkUseCase newInstance(PointsRepository source) {
    return new GetBrandNotificationTalkUseCase(source);
  }
}
