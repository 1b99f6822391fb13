/*
 * Creates AuthInterceptor objects for Dagger from two providers, one for an AuthErrorListener and
 * one for a Context. get() resolves both and passes them to newInstance, which only calls the
 * constructor, while create() just stores the providers in a new factory.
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
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
   public final Provider<AuthErrorListener> authNetworkErrorListenerProvider;
   public final Provider<Context> contextProvider;

   public AuthInterceptorFactory(Provider<AuthErrorListener> authNetworkErrorListenerProvider, Provider<Context> contextProvider) {
      this.authNetworkErrorListenerProvider = authNetworkErrorListenerProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public AuthInterceptor get() {
      // Both providers are resolved on every call, listener first and then context, and a new
      // interceptor is built each time because nothing is cached here.
      return newInstance(this.authNetworkErrorListenerProvider.get(), this.contextProvider.get());
   }

   public static AuthInterceptorFactory create(Provider<AuthErrorListener> authNetworkErrorListenerProvider, Provider<Context> contextProvider) {
      return new AuthInterceptorFactory(authNetworkErrorListenerProvider, contextProvider);
   }

   // Builds an interceptor from values the caller already holds, without going through either
   // provider.
   public static AuthInterceptor newInstance(AuthErrorListener authNetworkErrorListener, Context context) {
      return new AuthInterceptor(authNetworkErrorListener, context);
   }
}
