/*
 * Turns a retrofit2.Retrofit into an ApiService2 by passing it to
 * NetworkModule.INSTANCE.provideThirdApi(). get() pulls the Retrofit from the stored provider each
 * time. The static provideThirdApi() takes a Retrofit directly.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of NetworkModule.provideThirdApi, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("network.Domain3")
@DaggerGenerated
public final class NetworkModule_ProvideThirdApiFactory implements Factory<api.ApiService2> {
  /**
   * The Retrofit comes from whichever provider was passed in. The metadata lists network.Domain3,
   * which NetworkModule_ProvideAwardApiFactory and NetworkModule_ProvideThirdRetrofitFactory also
   * list.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkModule_ProvideThirdApiFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public api.ApiService2 get() {
    // Each call fetches a Retrofit and builds a fresh service, with no caching here.
    return provideThirdApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideThirdApiFactory create(Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideThirdApiFactory(retrofitProvider);
  }

  public static api.ApiService2 provideThirdApi(retrofit2.Retrofit retrofit) {
    // Throws NullPointerException if provideThirdApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThirdApi(retrofit));
  }
}
