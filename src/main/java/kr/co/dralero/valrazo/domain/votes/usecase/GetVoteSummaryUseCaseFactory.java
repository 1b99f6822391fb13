/*
 * Turns a Provider of CommunityApi into GetVoteSummaryUseCase objects on demand. get requests the
 * API from the provider and passes it to newInstance, which builds the use case with a plain
 * constructor call.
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
public final class GetVoteSummaryUseCaseFactory implements Factory<GetVoteSummaryUseCase> {
  /**
   * Set once in the constructor and never replaced, so every get() on this factory draws from the
   * same provider.
   */
  public final Provider<CommunityApi> communityApiProvider;

  public GetVoteSummaryUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public GetVoteSummaryUseCase get() {
    return newInstance(communityApiProvider.get());
  }

  public static GetVoteSummaryUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new GetVoteSummaryUseCaseFactory(communityApiProvider);
  }

  public static GetVoteSummaryUseCase newInstance(CommunityApi communityApi) {
    return new GetVoteSummaryUseCase(communityApi);
  }
}
