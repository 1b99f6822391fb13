/*
 * Dagger factory for FetchSkinToneGuideUseCase, built from a SyroRexRepository. get() requests the
 * repository from the stored provider and passes it to newInstance, which constructs a new use
 * case each call. create wraps a provider, and newInstance takes a ready repository directly.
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
public final class SyroRexUseCaseFactory implements Factory<FetchSkinToneGuideUseCase> {
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexUseCaseFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexUseCaseFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexUseCaseFactory(syroRexRepositoryProvider);
  }

  public static FetchSkinToneGuideUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new FetchSkinToneGuideUseCase(syroRexRepository);
  }

  @Override
  public FetchSkinToneGuideUseCase get() {
    // Each call asks the provider again, so repository sharing depends on its binding.
    return newInstance(syroRexRepositoryProvider.get());
  }
}
