/*
 * Creates GetVotePageUseCase instances for injection from a single CommunityApi Provider held in a
 * public final field. create and the constructor do the same thing; get is where the provider is
 * actually used.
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
public final class GetVotePageUseCaseFactory implements Factory<GetVotePageUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public GetVotePageUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public GetVotePageUseCase get() {
    // Each call resolves the provider anew and returns a separate use case.
    return newInstance(communityApiProvider.get());
  }

  public static GetVotePageUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new GetVotePageUseCaseFactory(communityApiProvider);
  }

  public static GetVotePageUseCase newInstance(CommunityApi communityApi) {
    return new GetVotePageUseCase(communityApi);
  }
}
