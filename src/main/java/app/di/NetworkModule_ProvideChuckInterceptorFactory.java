/*
 * Builds a ChuckerInterceptor from an Android Context by passing the context to
 * NetworkModule.INSTANCE.provideChuckInterceptor(). Each factory is tied to the context provider
 * given to create(), so create() returns a new factory each time. The three Retrofit factories in
 * this package each take a ChuckerInterceptor provider as one of their ten inputs.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of NetworkModule.provideChuckInterceptor, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideChuckInterceptorFactory implements Factory<com.chuckerteam.chucker.api.ChuckerInterceptor> {
  /**
   * The context is read from this provider on each get(), not when the factory is built.
   */
  private final Provider<android.content.Context> contextProvider;

  public NetworkModule_ProvideChuckInterceptorFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.chuckerteam.chucker.api.ChuckerInterceptor get() {
    // A new interceptor is produced on each call, because this class stores no result.
    return provideChuckInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideChuckInterceptorFactory create(Provider<android.content.Context> contextProvider) {
    return new NetworkModule_ProvideChuckInterceptorFactory(contextProvider);
  }

  public static com.chuckerteam.chucker.api.ChuckerInterceptor provideChuckInterceptor(android.content.Context context) {
    // If the module returns null, NullPointerException is thrown before the value reaches any
    // Retrofit factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckInterceptor(context));
  }
}
