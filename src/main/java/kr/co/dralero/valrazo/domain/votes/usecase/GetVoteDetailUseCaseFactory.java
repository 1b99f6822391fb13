/*
 * Wraps a Provider of CommunityApi and turns each get call into a new GetVoteDetailUseCase. get
 * resolves the API and forwards it to newInstance, which simply calls the use case constructor.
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
public final class GetVoteDetailUseCaseFactory implements Factory<GetVoteDetailUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public GetVoteDetailUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public GetVoteDetailUseCase get() {
    return newInstance(communityApiProvider.get());
  }

  public static GetVoteDetailUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new GetVoteDetailUseCaseFactory(communityApiProvider);
  }

  /**
   * Works without the provider when a CommunityApi is already at hand, for example when objects
   * are wired by hand.
   */
  public static GetVoteDetailUseCase newInstance(CommunityApi communityApi) {
    return new GetVoteDetailUseCase(communityApi);
  }
}
