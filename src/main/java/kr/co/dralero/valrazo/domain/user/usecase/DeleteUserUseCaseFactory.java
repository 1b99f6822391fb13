/*
 * Builds DeleteUserUseCase objects for dependency injection from a Provider of UserRepository.
 * create wraps the provider, and get pulls a repository from it on each call and hands it to
 * newInstance, which calls the constructor directly.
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
public final class DeleteUserUseCaseFactory implements Factory<DeleteUserUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public DeleteUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    // Nothing is cached here, so every get() returns a new use case and asks the provider again.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteUserUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new DeleteUserUseCaseFactory(userRepositoryProvider);
  }

  public static DeleteUserUseCase newInstance(UserRepository userRepository) {
    return new DeleteUserUseCase(userRepository);
  }
}
