/*
 * Supplies InsertGoodsWishUseCase objects for Dagger from a UserRepository provider and a
 * CommerceRepositoryImpl provider. It mirrors DeleteGoodsWishUseCaseFactory: create stores the
 * providers, and get resolves both and passes them to newInstance, building a new use case on each
 * call.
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
public final class InsertGoodsWishUseCaseFactory implements Factory<InsertGoodsWishUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CommerceRepositoryImpl> commerceRepositoryProvider;

  public InsertGoodsWishUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<CommerceRepositoryImpl> commerceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.commerceRepositoryProvider = commerceRepositoryProvider;
  }

  @Override
  public InsertGoodsWishUseCase get() {
    // The user repository must precede the commerce repository to match the InsertGoodsWishUseCase
    // constructor. Both providers are called on every get.
    return newInstance(userRepositoryProvider.get(), commerceRepositoryProvider.get());
  }

  public static InsertGoodsWishUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommerceRepositoryImpl> commerceRepositoryProvider) {
    return new InsertGoodsWishUseCaseFactory(userRepositoryProvider, commerceRepositoryProvider);
  }

  /**
   * Proxies {@link InsertGoodsWishUseCase#InsertGoodsWishUseCase(UserRepository,CommerceRepositoryImpl)}.
   */
  public static InsertGoodsWishUseCase newInstance(UserRepository userRepository,
      CommerceRepositoryImpl commerceRepository) {
    return new InsertGoodsWishUseCase(userRepository, commerceRepository);
  }
}
