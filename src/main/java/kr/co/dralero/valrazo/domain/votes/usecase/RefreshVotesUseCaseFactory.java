/*
 * Creates RefreshVotesUseCase objects from a CommunityApi supplied by a Provider that is stored at
 * construction. get resolves the provider and delegates to newInstance; create is a static
 * shortcut for the constructor.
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
public final class RefreshVotesUseCaseFactory implements Factory<RefreshVotesUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public RefreshVotesUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public RefreshVotesUseCase get() {
    // Calling get() twice produces two use cases, each built from a separate provider lookup.
    return newInstance(communityApiProvider.get());
  }

  public static RefreshVotesUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new RefreshVotesUseCaseFactory(communityApiProvider);
  }

  public static RefreshVotesUseCase newInstance(CommunityApi communityApi) {
    return new RefreshVotesUseCase(communityApi);
  }
}
