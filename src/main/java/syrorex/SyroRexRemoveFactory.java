/*
 * Dagger factory for GetPigmentTestResultUseCase, built from a SyroRexRepository. get() requests
 * the repository from the stored provider and hands it to newInstance, which constructs a new use
 * case. create wraps a provider, and newInstance accepts a ready repository directly.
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
public final class SyroRexRemoveFactory implements Factory<GetPigmentTestResultUseCase> {
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexRemoveFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexRemoveFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexRemoveFactory(syroRexRepositoryProvider);
  }

  public static GetPigmentTestResultUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new GetPigmentTestResultUseCase(syroRexRepository);
  }

  @Override
  public GetPigmentTestResultUseCase get() {
    // The provider is queried per call; its binding decides whether repositories are shared.
    return newInstance(syroRexRepositoryProvider.get());
  }
}
