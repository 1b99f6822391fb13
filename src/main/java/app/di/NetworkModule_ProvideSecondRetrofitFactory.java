/*
 * Assembles a second retrofit2.Retrofit by passing ten dependencies to
 * NetworkModule.INSTANCE.provideSecondRetrofit(). It takes the same ten types, in the same order,
 * as NetworkModule_ProvideRetrofitFactory, but its metadata lists network.Domain2 with the
 * application-context qualifier. Each dependency is read from its stored Provider on every get().
 * The static provideSecondRetrofit() serves callers who already hold the values, and both routes
 * end in a null check.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of NetworkModule.provideSecondRetrofit, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"network.Domain2", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class NetworkModule_ProvideSecondRetrofitFactory implements Factory<retrofit2.Retrofit> {
  // The field order matches the constructor and the module method. Since no two of the ten types
  // are equal, a reordering would fail to compile rather than swap arguments.
  private final Provider<java.lang.String> stringProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<app.retrofit.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<converters.SerializedNameEnumConverterFactory> serializedNameEnumConverterFactoryProvider;

  private final Provider<app.di.factory.HeaderInterceptor> headerInterceptorProvider;

  private final Provider<app.di.factory.CustomHttpLoggingInterceptor> customHttpLoggingInterceptorProvider;

  // The Context is passed to the module unchanged, alongside the separately provided
  // ChuckerInterceptor.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<app.di.factory.AuthInterceptor> authInterceptorProvider;

  private final Provider<app.di.factory.NetworkErrorInterceptor> networkErrorInterceptorProvider;

  // Stores the providers without calling them, so constructing the factory triggers no dependency
  // creation.
  public NetworkModule_ProvideSecondRetrofitFactory(Provider<java.lang.String> stringProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<app.retrofit.gson.GsonConverterFactory> gsonConverterFactoryProvider, Provider<converters.SerializedNameEnumConverterFactory> serializedNameEnumConverterFactoryProvider, Provider<app.di.factory.HeaderInterceptor> headerInterceptorProvider, Provider<app.di.factory.CustomHttpLoggingInterceptor> customHttpLoggingInterceptorProvider, Provider<android.content.Context> contextProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider, Provider<app.di.factory.AuthInterceptor> authInterceptorProvider, Provider<app.di.factory.NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    this.stringProvider = stringProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.serializedNameEnumConverterFactoryProvider = serializedNameEnumConverterFactoryProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.customHttpLoggingInterceptorProvider = customHttpLoggingInterceptorProvider;
    this.contextProvider = contextProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
  }

  // Arguments are evaluated left to right, so the providers are called in field order. An
  // exception from one stops the rest and builds no Retrofit. No instance is cached, so each call
  // repeats all ten lookups.
  @Override
  public retrofit2.Retrofit get() {
    return provideSecondRetrofit(stringProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), serializedNameEnumConverterFactoryProvider.get(), headerInterceptorProvider.get(), customHttpLoggingInterceptorProvider.get(), contextProvider.get(), chuckerInterceptorProvider.get(), authInterceptorProvider.get(), networkErrorInterceptorProvider.get());
  }

  // Each call yields a new factory holding the given providers. It does not return a shared
  // instance, because the factory carries per-call state.
  public static NetworkModule_ProvideSecondRetrofitFactory create(Provider<java.lang.String> stringProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<app.retrofit.gson.GsonConverterFactory> gsonConverterFactoryProvider, Provider<converters.SerializedNameEnumConverterFactory> serializedNameEnumConverterFactoryProvider, Provider<app.di.factory.HeaderInterceptor> headerInterceptorProvider, Provider<app.di.factory.CustomHttpLoggingInterceptor> customHttpLoggingInterceptorProvider, Provider<android.content.Context> contextProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider, Provider<app.di.factory.AuthInterceptor> authInterceptorProvider, Provider<app.di.factory.NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    return new NetworkModule_ProvideSecondRetrofitFactory(stringProvider, okHttpClientProvider, gsonConverterFactoryProvider, serializedNameEnumConverterFactoryProvider, headerInterceptorProvider, customHttpLoggingInterceptorProvider, contextProvider, chuckerInterceptorProvider, authInterceptorProvider, networkErrorInterceptorProvider);
  }

  // Lets a caller holding all ten values skip the providers; the only added step is the null
  // check.
  public static retrofit2.Retrofit provideSecondRetrofit(java.lang.String string, okhttp3.OkHttpClient okHttpClient, app.retrofit.gson.GsonConverterFactory gsonConverterFactory, converters.SerializedNameEnumConverterFactory serializedNameEnumConverterFactory, app.di.factory.HeaderInterceptor headerInterceptor, app.di.factory.CustomHttpLoggingInterceptor customHttpLoggingInterceptor, android.content.Context context, com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, app.di.factory.AuthInterceptor authInterceptor, app.di.factory.NetworkErrorInterceptor networkErrorInterceptor) {
    // A null Retrofit from provideSecondRetrofit raises NullPointerException here, before any
    // service factory receives it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecondRetrofit(string, okHttpClient, gsonConverterFactory, serializedNameEnumConverterFactory, headerInterceptor, customHttpLoggingInterceptor, context, chuckerInterceptor, authInterceptor, networkErrorInterceptor));
  }
}
