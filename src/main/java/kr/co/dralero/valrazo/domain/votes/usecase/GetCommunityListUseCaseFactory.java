/*
 * Factory for GetCommunityListUseCase whose single dependency is a CommunityApi supplied through a
 * Provider. Construction waits until get, which resolves the API and passes it to newInstance. The
 * static create method is an alternative to the public constructor.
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
public final class GetCommunityListUseCaseFactory implements Factory<GetCommunityListUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public GetCommunityListUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public GetCommunityListUseCase get() {
    // No result is stored, so each call constructs a new use case.
    return newInstance(communityApiProvider.get());
  }

  public static GetCommunityListUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new GetCommunityListUseCaseFactory(communityApiProvider);
  }

  public static GetCommunityListUseCase newInstance(CommunityApi communityApi) {
    return new GetCommunityListUseCase(communityApi);
  }
}
