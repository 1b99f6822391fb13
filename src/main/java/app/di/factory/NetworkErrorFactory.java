/*
 * Builds NetworkErrorInterceptor objects from a NetworkErrorListener provider and a Context
 * provider. get() resolves both providers on each call and hands the results to newInstance, which
 * calls the constructor, while create() only stores the providers in a new factory.
 */
package app.di.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class NetworkErrorFactory implements Factory<NetworkErrorInterceptor> {
   public final Provider<NetworkErrorListener> networkErrorListenerProvider;
   public final Provider<Context> contextProvider;

   public NetworkErrorFactory(Provider<NetworkErrorListener> networkErrorListenerProvider,
                              Provider<Context> contextProvider) {
      this.networkErrorListenerProvider = networkErrorListenerProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public NetworkErrorInterceptor get() {
      // The listener is passed first and the context second, matching the constructor's parameter
      // order; each call yields a separate interceptor.
      return newInstance(this.networkErrorListenerProvider.get(), this.contextProvider.get());
   }

   public static NetworkErrorFactory create(Provider<NetworkErrorListener> networkErrorListenerProvider,
                                            Provider<Context> contextProvider) {
      return new NetworkErrorFactory(networkErrorListenerProvider, contextProvider);
   }

   // Lets callers build an interceptor from values they already hold, without any provider.
   public static NetworkErrorInterceptor newInstance(NetworkErrorListener networkErrorListener,
                                                     Context context) {
      return new NetworkErrorInterceptor(networkErrorListener, context);
   }
}
