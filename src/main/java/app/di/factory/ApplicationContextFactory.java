/*
 * Builds AuthErrorHandler objects for Dagger from a provider of the application Context. get()
 * takes a Context from that provider and passes it to newInstance, which calls the constructor,
 * while create() only wraps the provider in a new factory.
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
public final class ApplicationContextFactory implements Factory<AuthErrorHandler> {
   public final Provider<Context> contextProvider;

   public ApplicationContextFactory(Provider<Context> applicationContextProvider) {
      this.contextProvider = applicationContextProvider;
   }

   @Override
   public AuthErrorHandler get() {
      // Each call asks the provider again and constructs a new handler, because this class keeps
      // no cached instance.
      return newInstance(this.contextProvider.get());
   }

   public static ApplicationContextFactory create(Provider<Context> applicationContextProvider) {
      return new ApplicationContextFactory(applicationContextProvider);
   }

   public static AuthErrorHandler newInstance(Context applicationContext) {
      return new AuthErrorHandler(applicationContext);
   }
}
