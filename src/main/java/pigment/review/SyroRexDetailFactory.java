/*
 * Wraps a single GetSyroRexUseCase provider and turns each get() into a new SyroRexDetailViewModel
 * built through newInstance.
 */
package pigment.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import syrorex.GetSyroRexUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for SyroRexDetailViewModel. Every get() call builds a new instance, and
 * nothing here caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyroRexDetailFactory implements Factory<SyroRexDetailViewModel> {
  /**
   * Consulted on every get(), so the use case is resolved at build time, not at construction.
   */
  public final Provider<GetSyroRexUseCase> provider;

  public SyroRexDetailFactory(Provider<GetSyroRexUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public SyroRexDetailViewModel get() {
    // The provider is called once per view model; a failure there stops the build.
    return newInstance(provider.get());
  }

  public static SyroRexDetailFactory create(Provider<GetSyroRexUseCase> provider) {
    return new SyroRexDetailFactory(provider);
  }

  /**
   * Takes a resolved use case, so a view model can be made without the factory or its provider.
   */
  public static SyroRexDetailViewModel newInstance(
      GetSyroRexUseCase fetchSyroRexDetailUseCase) {
    return new SyroRexDetailViewModel(fetchSyroRexDetailUseCase);
  }
}
