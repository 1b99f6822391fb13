/*
 * Supplies DeleteGoodsWishUseCase objects for Dagger from a UserRepository provider and a
 * CommerceRepositoryImpl provider. create stores both providers. Each get resolves them in field
 * order and passes them through newInstance to the constructor, producing a new use case each
 * time. The factory holds no other state.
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
public final class DeleteGoodsWishUseCaseFactory implements Factory<DeleteGoodsWishUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CommerceRepositoryImpl> commerceRepositoryProvider;

  public DeleteGoodsWishUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<CommerceRepositoryImpl> commerceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.commerceRepositoryProvider = commerceRepositoryProvider;
  }

  @Override
  public DeleteGoodsWishUseCase get() {
    // Here the user repository comes first and the commerce repository second, the reverse of
    // AddCartUseCaseFactory. Any edit must keep this order in line with the DeleteGoodsWishUseCase
    // constructor.
    return newInstance(userRepositoryProvider.get(), commerceRepositoryProvider.get());
  }

  public static DeleteGoodsWishUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommerceRepositoryImpl> commerceRepositoryProvider) {
    return new DeleteGoodsWishUseCaseFactory(userRepositoryProvider, commerceRepositoryProvider);
  }

  /**
   * Proxies {@link DeleteGoodsWishUseCase#DeleteGoodsWishUseCase(UserRepository,CommerceRepositoryImpl)}.
   */
  public static DeleteGoodsWishUseCase newInstance(UserRepository userRepository,
      CommerceRepositoryImpl commerceRepository) {
    return new DeleteGoodsWishUseCase(userRepository, commerceRepository);
  }
}
