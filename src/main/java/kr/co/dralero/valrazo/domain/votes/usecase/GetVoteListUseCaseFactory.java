/*
 * Supplies GetVoteListUseCase objects, each constructed from a CommunityApi that is requested from
 * the stored Provider at call time rather than when the factory is created.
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
public final class GetVoteListUseCaseFactory implements Factory<GetVoteListUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public GetVoteListUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public GetVoteListUseCase get() {
    // Neither the API nor the use case is kept between calls, so each get() asks the provider
    // again and builds a new object.
    return newInstance(communityApiProvider.get());
  }

  public static GetVoteListUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new GetVoteListUseCaseFactory(communityApiProvider);
  }

  public static GetVoteListUseCase newInstance(CommunityApi communityApi) {
    return new GetVoteListUseCase(communityApi);
  }
}
