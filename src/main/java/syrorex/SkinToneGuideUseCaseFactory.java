/*
 * Dagger factory for FetchSkinToneGuideUseCaseAdapter, which wraps a FetchSkinToneGuideUseCase.
 * SyroRexUseCaseFactory in this package can build that use case. get() resolves the use case from
 * the stored provider and hands it to newInstance. create only wraps the provider. newInstance
 * builds an adapter directly when a use case is already at hand.
 */
package syrorex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SkinToneGuideUseCaseFactory implements Factory<FetchSkinToneGuideUseCaseAdapter> {
  public final Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider;

  public SkinToneGuideUseCaseFactory(
      Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider) {
    this.fetchSkinToneGuideUseCaseProvider = fetchSkinToneGuideUseCaseProvider;
  }

  public static SkinToneGuideUseCaseFactory create(
      Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider) {
    return new SkinToneGuideUseCaseFactory(fetchSkinToneGuideUseCaseProvider);
  }

  public static FetchSkinToneGuideUseCaseAdapter newInstance(
      FetchSkinToneGuideUseCase fetchSkinToneGuideUseCase) {
    return new FetchSkinToneGuideUseCaseAdapter(fetchSkinToneGuideUseCase);
  }

  @Override
  public FetchSkinToneGuideUseCaseAdapter get() {
    // The inner use case comes from the provider on each call, so whether adapters share one
    // depends on how that provider is bound.
    return newInstance(fetchSkinToneGuideUseCaseProvider.get());
  }
}
