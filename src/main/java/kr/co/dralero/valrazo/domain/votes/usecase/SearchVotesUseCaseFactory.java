/*
 * Produces SearchVotesUseCase instances, each built around a CommunityApi that get obtains from
 * the stored Provider and hands to newInstance. No instance is retained between calls.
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
public final class SearchVotesUseCaseFactory implements Factory<SearchVotesUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public SearchVotesUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public SearchVotesUseCase get() {
    return newInstance(communityApiProvider.get());
  }

  public static SearchVotesUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    // Only stores the provider; nothing is resolved until get runs.
    return new SearchVotesUseCaseFactory(communityApiProvider);
  }

  public static SearchVotesUseCase newInstance(CommunityApi communityApi) {
    // This constructor call is shared by get and by callers that already have a CommunityApi.
    return new SearchVotesUseCase(communityApi);
  }
}
