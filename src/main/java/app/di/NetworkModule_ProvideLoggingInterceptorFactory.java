/*
 * Supplies a CustomHttpLoggingInterceptor from NetworkModule.INSTANCE.provideLoggingInterceptor().
 * The factory needs no dependencies, so create() shares one instance, and each get() asks the
 * module again. The Retrofit factories take this type as their sixth argument.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory of NetworkModule.provideLoggingInterceptor, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<app.di.factory.CustomHttpLoggingInterceptor> {
  @Override
  public app.di.factory.CustomHttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  /**
   * There are no fields, so one shared factory is sufficient.
   */
  public static NetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static app.di.factory.CustomHttpLoggingInterceptor provideLoggingInterceptor() {
    // NullPointerException is thrown here if the module returns null, before the interceptor
    // reaches a Retrofit factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * The holder's class initialisation builds INSTANCE lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();
  }
}
