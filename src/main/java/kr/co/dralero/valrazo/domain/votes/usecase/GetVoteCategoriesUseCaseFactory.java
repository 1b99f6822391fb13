/*
 * Produces GetVoteCategoriesUseCase instances, each built around a CommunityApi drawn from an
 * injected Provider. The constructor and create only store the provider; the API is requested when
 * get runs and is then handed to newInstance.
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
public final class GetVoteCategoriesUseCaseFactory implements Factory<GetVoteCategoriesUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public GetVoteCategoriesUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public GetVoteCategoriesUseCase get() {
    // A fresh use case comes back on every call, since the factory keeps no instance of its own.
    return newInstance(communityApiProvider.get());
  }

  public static GetVoteCategoriesUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new GetVoteCategoriesUseCaseFactory(communityApiProvider);
  }

  public static GetVoteCategoriesUseCase newInstance(CommunityApi communityApi) {
    return new GetVoteCategoriesUseCase(communityApi);
  }
}
