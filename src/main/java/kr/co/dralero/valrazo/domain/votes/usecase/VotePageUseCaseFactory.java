/*
 * Factory for VotePageUseCase whose only input is a CommunityApi drawn from an injected Provider.
 * Construction happens in newInstance, which get calls after resolving the provider.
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
public final class VotePageUseCaseFactory implements Factory<VotePageUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public VotePageUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public VotePageUseCase get() {
    // Each call yields a new VotePageUseCase, since neither the API nor the result is stored.
    return newInstance(communityApiProvider.get());
  }

  public static VotePageUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new VotePageUseCaseFactory(communityApiProvider);
  }

  public static VotePageUseCase newInstance(CommunityApi communityApi) {
    return new VotePageUseCase(communityApi);
  }
}
