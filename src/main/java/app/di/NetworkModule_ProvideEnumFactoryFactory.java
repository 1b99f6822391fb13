/*
 * Supplies a SerializedNameEnumConverterFactory from NetworkModule.INSTANCE.provideEnumFactory().
 * The factory holds no state, so create() shares one instance, and each get() asks the module
 * again. The three Retrofit factories take this type as their fourth argument.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory of NetworkModule.provideEnumFactory, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideEnumFactoryFactory implements Factory<converters.SerializedNameEnumConverterFactory> {
  @Override
  public converters.SerializedNameEnumConverterFactory get() {
    return provideEnumFactory();
  }

  /**
   * No fields exist, so a single shared factory is enough.
   */
  public static NetworkModule_ProvideEnumFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static converters.SerializedNameEnumConverterFactory provideEnumFactory() {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEnumFactory());
  }

  /**
   * The holder class initialises once on first access, so INSTANCE is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideEnumFactoryFactory INSTANCE = new NetworkModule_ProvideEnumFactoryFactory();
  }
}
