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
public final class GetUserNicknameUseCaseFactory implements Factory<GetUserNicknameUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public GetUserNicknameUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call builds a new GetUserNicknameUseCase and asks the provider again, so whether the
   * repository is shared depends on how that provider is bound.
   */
  @Override
  public GetUserNicknameUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserNicknameUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserNicknameUseCaseFactory(userRepositoryProvider);
  }

  /**
   * Skips the provider, so callers pass a repository they already hold.
   */
  public static GetUserNicknameUseCase newInstance(UserRepository userRepository) {
    return new GetUserNicknameUseCase(userRepository);
  }
}
