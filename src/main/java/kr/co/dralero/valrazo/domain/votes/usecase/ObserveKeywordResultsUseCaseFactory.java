/*
 * Builds ObserveKeywordResultsUseCase objects around a CommunityApi taken from a stored Provider.
 * create only records the provider; the API is resolved later, when get is called, and passed on
 * to newInstance.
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
public final class ObserveKeywordResultsUseCaseFactory implements Factory<ObserveKeywordResultsUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public ObserveKeywordResultsUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public ObserveKeywordResultsUseCase get() {
    // Every call constructs a separate use case, so any state held inside one instance is not seen
    // by another instance obtained here.
    return newInstance(communityApiProvider.get());
  }

  public static ObserveKeywordResultsUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new ObserveKeywordResultsUseCaseFactory(communityApiProvider);
  }

  public static ObserveKeywordResultsUseCase newInstance(CommunityApi communityApi) {
    return new ObserveKeywordResultsUseCase(communityApi);
  }
}
