/*
 * Builds an ExoPlayer SimpleCache from an Android Context. It reads the context from the stored
 * provider at call time and passes it to BindingModule.Providers.provideSimpleCache(). Because
 * each factory is bound to its own provider, create() returns a new factory each time instead of a
 * shared one.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of BindingModule.Providers.provideSimpleCache, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BindingModule_Providers_ProvideSimpleCacheFactory implements Factory<com.google.android.exoplayer2.upstream.cache.SimpleCache> {
  /**
   * The context is read on each get(), not at construction, so the provider is only stored here.
   */
  private final Provider<android.content.Context> contextProvider;

  public BindingModule_Providers_ProvideSimpleCacheFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.google.android.exoplayer2.upstream.cache.SimpleCache get() {
    // Every call runs provideSimpleCache again; no cache object is kept by this class.
    return provideSimpleCache(contextProvider.get());
  }

  /**
   * Returns a new factory per call, since each one carries the provider it was given.
   */
  public static BindingModule_Providers_ProvideSimpleCacheFactory create(Provider<android.content.Context> contextProvider) {
    return new BindingModule_Providers_ProvideSimpleCacheFactory(contextProvider);
  }

  public static com.google.android.exoplayer2.upstream.cache.SimpleCache provideSimpleCache(android.content.Context context) {
    // NullPointerException is thrown if the module returns null, so callers of get() do not
    // receive a null cache.
    return Preconditions.checkNotNullFromProvides(BindingModule.Providers.provideSimpleCache(context));
  }
}
