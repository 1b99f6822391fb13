/*
 * Dagger factory for UserPointUseCase, which is built from a UserRepositoryImpl. get() obtains the
 * repository from the stored provider and passes it to newInstance, producing a new use case per
 * call. create wraps a provider. newInstance accepts an existing repository directly.
 */
package syrorex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserRepositoryUseCaseFactory implements Factory<UserPointUseCase> {
  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public UserRepositoryUseCaseFactory(Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static UserRepositoryUseCaseFactory create(
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new UserRepositoryUseCaseFactory(userRepositoryProvider);
  }

  public static UserPointUseCase newInstance(UserRepositoryImpl userRepository) {
    return new UserPointUseCase(userRepository);
  }

  @Override
  public UserPointUseCase get() {
    // The provider is consulted per call, so its binding decides whether repositories are shared.
    return newInstance(userRepositoryProvider.get());
  }
}
