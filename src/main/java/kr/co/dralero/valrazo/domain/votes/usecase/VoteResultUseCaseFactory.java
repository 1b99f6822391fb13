/*
 * Builds VoteResultUseCase instances from a CommunityApi supplied through a Provider held in a
 * final field. create and the constructor only store that provider; get is where it is resolved
 * and passed to newInstance.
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
public final class VoteResultUseCaseFactory implements Factory<VoteResultUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public VoteResultUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public VoteResultUseCase get() {
    // There is no caching, so repeated calls give separate use cases.
    return newInstance(communityApiProvider.get());
  }

  public static VoteResultUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new VoteResultUseCaseFactory(communityApiProvider);
  }

  public static VoteResultUseCase newInstance(CommunityApi communityApi) {
    return new VoteResultUseCase(communityApi);
  }
}
