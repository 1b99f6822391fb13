/*
 * Supplies an app.retrofit.gson.GsonConverterFactory from
 * NetworkModule.INSTANCE.provideGsonFactory(). The class is stateless, so create() shares one
 * instance, and every get() calls the module afresh. The three Retrofit factories take this type
 * as their third argument.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory of NetworkModule.provideGsonFactory, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideGsonFactoryFactory implements Factory<app.retrofit.gson.GsonConverterFactory> {
  @Override
  public app.retrofit.gson.GsonConverterFactory get() {
    return provideGsonFactory();
  }

  /**
   * A single shared factory serves all callers, since there is nothing to configure.
   */
  public static NetworkModule_ProvideGsonFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static app.retrofit.gson.GsonConverterFactory provideGsonFactory() {
    // A null converter factory from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonFactory());
  }

  /**
   * Lazy, once-only creation through JVM class initialisation on first access.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideGsonFactoryFactory INSTANCE = new NetworkModule_ProvideGsonFactoryFactory();
  }
}
