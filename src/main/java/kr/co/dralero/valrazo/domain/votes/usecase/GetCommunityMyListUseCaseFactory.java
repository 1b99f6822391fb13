/*
 * Builds GetCommunityMyListUseCase from two dependencies, a CommunityApi and a GetUserNameUseCase,
 * each supplied by its own Provider. get resolves both providers and passes the results, in that
 * order, to newInstance, which forwards them to the constructor.
 */
package kr.co.dralero.valrazo.domain.votes.usecase;

import app.community.api.CommunityApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommunityMyListUseCaseFactory implements Factory<GetCommunityMyListUseCase> {
  public final Provider<CommunityApi> sourceProvider;

  /**
   * The user-name use case is injected as a Provider like the API, so it too is resolved anew on
   * each get().
   */
  public final Provider<GetUserNameUseCase> userSourceProvider;

  public GetCommunityMyListUseCaseFactory(Provider<CommunityApi> sourceProvider,
      Provider<GetUserNameUseCase> userSourceProvider) {
    this.sourceProvider = sourceProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetCommunityMyListUseCase get() {
    // Argument order must match the parameters of newInstance: the API first, then the user-name
    // use case.
    return newInstance(sourceProvider.get(), userSourceProvider.get());
  }

  public static GetCommunityMyListUseCaseFactory create(Provider<CommunityApi> sourceProvider,
      Provider<GetUserNameUseCase> userSourceProvider) {
    return new GetCommunityMyListUseCaseFactory(sourceProvider, userSourceProvider);
  }

  public static GetCommunityMyListUseCase newInstance(CommunityApi source,
      GetUserNameUseCase userSource) {
    return new GetCommunityMyListUseCase(source, userSource);
  }
}
