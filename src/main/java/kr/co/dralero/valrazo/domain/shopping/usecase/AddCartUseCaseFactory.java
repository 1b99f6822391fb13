/*
 * Supplies AddCartUseCase objects for Dagger from two providers, one of CommerceRepositoryImpl and
 * one of UserRepository. create only stores the providers. Each get pulls one value from each
 * provider and passes both through newInstance to the constructor. Nothing is cached between
 * calls, so every get returns a new use case.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl;

import kr.co.dralero.valrazo.domain.user.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCartUseCaseFactory implements Factory<AddCartUseCase> {
  public final Provider<CommerceRepositoryImpl> commerceRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AddCartUseCaseFactory(Provider<CommerceRepositoryImpl> commerceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.commerceRepositoryProvider = commerceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddCartUseCase get() {
    // The arguments follow the constructor order: commerce repository first, user repository
    // second. Both are resolved before the use case is built, so an exception from either provider
    // means no use case is created.
    return newInstance(commerceRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AddCartUseCaseFactory create(
      Provider<CommerceRepositoryImpl> commerceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddCartUseCaseFactory(commerceRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Proxies {@link AddCartUseCase#AddCartUseCase(CommerceRepositoryImpl,UserRepository)}.
   */
  public static AddCartUseCase newInstance(CommerceRepositoryImpl commerceRepository,
      UserRepository userRepository) {
    return new AddCartUseCase(commerceRepository, userRepository);
  }
}
