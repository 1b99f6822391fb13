/*
 * Dagger factory for GetProductListUseCase, built around a SyroRexRepository. get() asks the
 * stored provider for the repository and passes it to newInstance, which constructs a new use case
 * on each call. create wraps a provider in the factory, and newInstance also accepts a ready
 * repository directly.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexFetchFactory implements Factory<GetProductListUseCase> {
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexFetchFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexFetchFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexFetchFactory(syroRexRepositoryProvider);
  }

  public static GetProductListUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new GetProductListUseCase(syroRexRepository);
  }

  @Override
  public GetProductListUseCase get() {
    // Calls the provider on each get(); sharing of the repository follows the provider's scope.
    return newInstance(syroRexRepositoryProvider.get());
  }
}
