/*
 * Fills the two navigation fields of an existing PushSettingDeepLinkPolicy. The injector holds one
 * provider per field; injectMembers pulls from each and passes the results to static setters that
 * assign the fields directly. PushSettingDeepLinkPolicyFactory calls those same setters without
 * creating an injector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;
import app.navigation.SettingIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class PushSettingDeepLinkPolicyMembersInjector implements MembersInjector<PushSettingDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<SettingIntentFactory> createSettingIntentProvider;

  public PushSettingDeepLinkPolicyMembersInjector(Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<SettingIntentFactory> createSettingIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.createSettingIntentProvider = createSettingIntentProvider;
  }

  public static MembersInjector<PushSettingDeepLinkPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<SettingIntentFactory> createSettingIntentProvider) {
    return new PushSettingDeepLinkPolicyMembersInjector(mainIntentProvider, createSettingIntentProvider);
  }

  @Override
  public void injectMembers(PushSettingDeepLinkPolicy instance) {
    // Order matches the factory: mainIntent, then createSettingIntent. If the second provider
    // throws, mainIntent is already replaced while createSettingIntent keeps its previous value.
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateSettingIntent(instance, createSettingIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PushSettingDeepLinkPolicy.createSettingIntent")
  public static void injectCreateSettingIntent(PushSettingDeepLinkPolicy instance,
      SettingIntentFactory createSettingIntent) {
    // Accepts null without complaint and overwrites any earlier value.
    instance.createSettingIntent = createSettingIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PushSettingDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(PushSettingDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    // Needs mainIntent to be non-private and reachable from this package, since it is assigned
    // without a setter.
    instance.mainIntent = mainIntent;
  }
}
