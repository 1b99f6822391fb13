/*
 * Creates FreeWritePageUseCase objects that each wrap a CommunityApi taken from an injected
 * Provider. get resolves the provider and delegates to newInstance, while create only stores the
 * provider for later.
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
public final class FreeWritePageUseCaseFactory implements Factory<FreeWritePageUseCase> {
  public final Provider<CommunityApi> communityApiProvider;

  public FreeWritePageUseCaseFactory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public FreeWritePageUseCase get() {
    // The provider is called on every get(), so two calls yield two distinct use cases.
    return newInstance(communityApiProvider.get());
  }

  public static FreeWritePageUseCaseFactory create(Provider<CommunityApi> communityApiProvider) {
    return new FreeWritePageUseCaseFactory(communityApiProvider);
  }

  public static FreeWritePageUseCase newInstance(CommunityApi communityApi) {
    return new FreeWritePageUseCase(communityApi);
  }
}
