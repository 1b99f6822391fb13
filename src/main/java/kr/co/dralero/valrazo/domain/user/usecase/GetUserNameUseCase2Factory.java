package kr.co.dralero.valrazo.domain.user.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.user.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserNameUseCase2Factory implements Factory<GetUserNameUseCase2> {
  public final Provider<UserRepository> userRepositoryProvider;

  public GetUserNameUseCase2Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call builds a new GetUserNameUseCase2 and asks the provider again, so whether the
   * repository is shared depends on how that provider is bound.
   */
  @Override
  public GetUserNameUseCase2 get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserNameUseCase2Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserNameUseCase2Factory(userRepositoryProvider);
  }

  /**
   * Skips the provider, so callers pass a repository they already hold.
   */
  public static GetUserNameUseCase2 newInstance(UserRepository userRepository) {
    return new GetUserNameUseCase2(userRepository);
  }
}
