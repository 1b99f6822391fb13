/*
 * Produces NetworkErrorHandler objects from a provider of the application Context. get() pulls a
 * Context and hands it to newInstance, which runs the constructor, and create() is only a static
 * way to build the factory around the provider.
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
public final class ContextStoreFactory implements Factory<NetworkErrorHandler> {
   public final Provider<Context> applicationContextProvider;

   public ContextStoreFactory(Provider<Context> applicationContextProvider) {
      this.applicationContextProvider = applicationContextProvider;
   }

   @Override
   public NetworkErrorHandler get() {
      // A fresh handler is constructed on every call, and nothing is stored between calls.
      return newInstance(this.applicationContextProvider.get());
   }

   public static ContextStoreFactory create(Provider<Context> applicationContextProvider) {
      return new ContextStoreFactory(applicationContextProvider);
   }

   public static NetworkErrorHandler newInstance(Context applicationContext) {
      return new NetworkErrorHandler(applicationContext);
   }
}
