/*
 * Supplies GetUserSettingsUseCase instances through the Factory interface, holding only a Provider
 * of UserRepository that is set once in the constructor. The repository is fetched lazily: create
 * does not touch the provider, and only get does.
 */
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
public final class GetUserSettingsUseCaseFactory implements Factory<GetUserSettingsUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public GetUserSettingsUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserSettingsUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserSettingsUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserSettingsUseCaseFactory(userRepositoryProvider);
  }

  public static GetUserSettingsUseCase newInstance(UserRepository userRepository) {
    // Skips the provider entirely, so a caller that already holds a UserRepository can build the
    // use case without any injection setup.
    return new GetUserSettingsUseCase(userRepository);
  }
}
