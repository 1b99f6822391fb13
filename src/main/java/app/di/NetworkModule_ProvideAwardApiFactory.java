/*
 * Turns a retrofit2.Retrofit into an ApiService by passing it to
 * NetworkModule.INSTANCE.provideAwardApi(). get() fetches the Retrofit from the stored provider on
 * each call. The static provideAwardApi() accepts a Retrofit directly for callers that already
 * hold one.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of NetworkModule.provideAwardApi, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("network.Domain3")
@DaggerGenerated
public final class NetworkModule_ProvideAwardApiFactory implements Factory<api.ApiService> {
  /**
   * This factory does not choose which Retrofit arrives; that depends on the provider passed in.
   * The metadata lists network.Domain3, which NetworkModule_ProvideThirdRetrofitFactory also
   * lists.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkModule_ProvideAwardApiFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public api.ApiService get() {
    // The Retrofit is fetched and the service built anew on every call, and nothing is cached
    // here.
    return provideAwardApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAwardApiFactory create(Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAwardApiFactory(retrofitProvider);
  }

  public static api.ApiService provideAwardApi(retrofit2.Retrofit retrofit) {
    // Throws NullPointerException if provideAwardApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAwardApi(retrofit));
  }
}
