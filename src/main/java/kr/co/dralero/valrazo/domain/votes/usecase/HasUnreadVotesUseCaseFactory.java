/*
 * Factory for HasUnreadVotesUseCase that depends only on a CommunityApi obtained through an
 * injected Provider. The provider is read on each get, and the resolved API is passed to
 * newInstance for construction.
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
public final class HasUnreadVotesUseCaseFactory implements Factory<HasUnreadVotesUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public HasUnreadVotesUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public HasUnreadVotesUseCase get() {
    return newInstance(communityApiProvider.get());
  }

  public static HasUnreadVotesUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new HasUnreadVotesUseCaseFactory(communityApiProvider);
  }

  public static HasUnreadVotesUseCase newInstance(CommunityApi communityApi) {
    // Builds the use case directly from an existing CommunityApi, with no provider involved and no
    // caching of the result.
    return new HasUnreadVotesUseCase(communityApi);
  }
}
