/*
 * Turns a retrofit2.Retrofit into a ShoppingService by passing it to
 * NetworkModule.INSTANCE.provideSecondApi(). get() fetches the Retrofit from the stored provider
 * on each call. The static provideSecondApi() accepts one directly.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of NetworkModule.provideSecondApi, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("network.Domain2")
@DaggerGenerated
public final class NetworkModule_ProvideSecondApiFactory implements Factory<api.ShoppingService> {
  /**
   * The provider given at construction decides which Retrofit is used. The metadata lists
   * network.Domain2, as does NetworkModule_ProvideSecondRetrofitFactory.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkModule_ProvideSecondApiFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public api.ShoppingService get() {
    // Each call obtains a Retrofit and builds a new service; this class keeps no result.
    return provideSecondApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSecondApiFactory create(Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSecondApiFactory(retrofitProvider);
  }

  public static api.ShoppingService provideSecondApi(retrofit2.Retrofit retrofit) {
    // NullPointerException is thrown if provideSecondApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecondApi(retrofit));
  }
}
