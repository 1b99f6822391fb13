/*
 * Turns a retrofit2.Retrofit into an EventAdService by passing it to
 * NetworkModule.INSTANCE.provideFirstApi(). get() pulls the Retrofit from the stored provider each
 * time. The static provideFirstApi() takes a Retrofit directly.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of NetworkModule.provideFirstApi, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("network.Domain1")
@DaggerGenerated
public final class NetworkModule_ProvideFirstApiFactory implements Factory<api.EventAdService> {
  /**
   * The Retrofit used is whatever this provider yields. The metadata lists network.Domain1, which
   * is also listed by NetworkModule_ProvideRetrofitFactory.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkModule_ProvideFirstApiFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public api.EventAdService get() {
    // Each call fetches a Retrofit and builds a new service, with no caching here.
    return provideFirstApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFirstApiFactory create(Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFirstApiFactory(retrofitProvider);
  }

  public static api.EventAdService provideFirstApi(retrofit2.Retrofit retrofit) {
    // NullPointerException is thrown if provideFirstApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirstApi(retrofit));
  }
}
