/*
 * Supplies VoteStatsUseCase objects, each wrapping a CommunityApi requested from the stored
 * Provider when get runs. newInstance performs the constructor call for both get and direct
 * callers.
 */
package kr.co.dralero.valrazo.domain.votes.usecase;

import app.community.api.CommunityApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoteStatsUseCaseFactory implements Factory<VoteStatsUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public VoteStatsUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public VoteStatsUseCase get() {
    // Nothing is kept between calls, so each get() asks the provider again and returns a new use
    // case.
    return newInstance(communityApiProvider.get());
  }

  public static VoteStatsUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new VoteStatsUseCaseFactory(communityApiProvider);
  }

  public static VoteStatsUseCase newInstance(CommunityApi communityApi) {
    return new VoteStatsUseCase(communityApi);
  }
}
