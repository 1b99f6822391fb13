/*
 * Turns a Provider of CommunityApi into VoteDetailUseCase objects. get requests the API each time
 * it runs and passes it to newInstance, which calls the use case constructor.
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
public final class VoteDetailUseCaseFactory implements Factory<VoteDetailUseCase> {
  /**
   * Read on every get(); the factory keeps no resolved API of its own.
   */
  public final Provider<CommunityApi> communityApiProvider;

  public VoteDetailUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public VoteDetailUseCase get() {
    return newInstance(communityApiProvider.get());
  }

  public static VoteDetailUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new VoteDetailUseCaseFactory(communityApiProvider);
  }

  public static VoteDetailUseCase newInstance(CommunityApi communityApi) {
    return new VoteDetailUseCase(communityApi);
  }
}
