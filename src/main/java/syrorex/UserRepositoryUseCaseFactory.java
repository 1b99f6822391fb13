package syrorex;

import di.DaggerGenerated;
import di.Factory;
import di.GeneratedOriginAnnotation;
import di.InjectedClassAnnotation;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;

import provider.Provider;

/**
 * Creates a new UserPointUseCase on every get(). It depends on the concrete UserRepositoryImpl
 * type rather than an interface.
 */
@DaggerGenerated
@GeneratedOriginAnnotation
@InjectedClassAnnotation
public final class UserRepositoryUseCaseFactory implements Factory<UserPointUseCase> {
  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public UserRepositoryUseCaseFactory(Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static UserRepositoryUseCaseFactory create(
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new UserRepositoryUseCaseFactory(userRepositoryProvider);
  }

  /**
   * Builds the use case directly from an already resolved repository, without going through the
   * provider.
   */
  public static UserPointUseCase newInstance(UserRepositoryImpl userRepository) {
    return new UserPointUseCase(userRepository);
  }

  @Override
  public UserPointUseCase get() {
    // The provider is asked again on each call.
    return newInstance(userRepositoryProvider.get());
  }
}
