/*
 * Supplies an OkHttpClient from NetworkModule.INSTANCE.provideHttpClient() without taking any
 * dependencies. create() returns one shared stateless factory. Each get() builds through the
 * module again.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory of NetworkModule.provideHttpClient, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  @Override
  public okhttp3.OkHttpClient get() {
    return provideHttpClient();
  }

  /**
   * Stateless, so the same lazily created instance goes to every caller.
   */
  public static NetworkModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static okhttp3.OkHttpClient provideHttpClient() {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient());
  }

  /**
   * Initialised by the JVM on first access and only once.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideHttpClientFactory INSTANCE = new NetworkModule_ProvideHttpClientFactory();
  }
}
