/*
 * Dagger factory building AppNotificationSettingsImpl from a Context provider; the qualifier
 * metadata ties that Context to the Hilt application context. Because no scope is recorded and
 * newInstance always constructs, each get call yields a fresh instance.
 */
package notification.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<AppNotificationSettingsImpl> {
   // Resolved only inside get, so the Context is fetched at creation time rather than when the
   // factory is built.
   public final Provider<Context> contextProvider;

   public ApplicationContextFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public AppNotificationSettingsImpl get() {
      return newInstance(contextProvider.get());
   }

   public static ApplicationContextFactory create(Provider<Context> contextProvider) {
      return new ApplicationContextFactory(contextProvider);
   }

   // Builds directly from a ready Context, skipping the provider; get funnels through here.
   public static AppNotificationSettingsImpl newInstance(Context context) {
      return new AppNotificationSettingsImpl(context);
   }
}
