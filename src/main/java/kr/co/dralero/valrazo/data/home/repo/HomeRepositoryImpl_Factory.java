/*
 * Builds HomeRepositoryImpl for Dagger from three injected dependencies: a coroutine dispatcher,
 * the ApiService2 web client and SharedPreferences. The graph calls create once with providers,
 * then calls get() each time it needs the repository. get() resolves all three providers and hands
 * the values to newInstance, which is the only place the constructor is called.
 */
package kr.co.dralero.valrazo.data.home.repo;

import android.content.SharedPreferences;

import api.ApiService2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope here is only metadata: get() itself builds a new repository on every call,
 * so a single shared instance depends on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("app.binding.DispatcherQualifier")
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<ApiService2> webserviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomeRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApiService2> webserviceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.webserviceProvider = webserviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Providers are resolved in constructor order, dispatcher first; if any of them throws, no
    // repository is built.
    return newInstance(ioDispatcherProvider.get(), webserviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ApiService2> webserviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomeRepositoryImpl_Factory(ioDispatcherProvider, webserviceProvider, sharedPreferencesProvider);
  }

  public static HomeRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher, ApiService2 webservice,
      SharedPreferences sharedPreferences) {
    return new HomeRepositoryImpl(ioDispatcher, webservice, sharedPreferences);
  }
}
