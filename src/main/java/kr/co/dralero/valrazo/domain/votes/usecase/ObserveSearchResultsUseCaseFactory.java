/*
 * Supplies ObserveSearchResultsUseCase instances, each wrapping a CommunityApi requested from an
 * injected Provider at the moment get runs. newInstance holds the actual construction, so get and
 * direct callers build the object the same way.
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
public final class ObserveSearchResultsUseCaseFactory implements Factory<ObserveSearchResultsUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public ObserveSearchResultsUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public ObserveSearchResultsUseCase get() {
    // The provider is consulted on every call and nothing is cached, giving a new use case each
    // time.
    return newInstance(communityApiProvider.get());
  }

  public static ObserveSearchResultsUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new ObserveSearchResultsUseCaseFactory(communityApiProvider);
  }

  public static ObserveSearchResultsUseCase newInstance(CommunityApi communityApi) {
    return new ObserveSearchResultsUseCase(communityApi);
  }
}
