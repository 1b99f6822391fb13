/*
 * Sets createSettingIntent on a SettingDeepLinkPolicy built elsewhere. injectMembers looks up the
 * provider at call time and delegates to the public static setter. SettingDeepLinkPolicyFactory
 * calls that setter directly when it creates policies itself.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.SettingIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class SettingDeepLinkPolicyMembersInjector implements MembersInjector<SettingDeepLinkPolicy> {
  public final Provider<SettingIntentFactory> createSettingIntentProvider;

  public SettingDeepLinkPolicyMembersInjector(
      Provider<SettingIntentFactory> createSettingIntentProvider) {
    this.createSettingIntentProvider = createSettingIntentProvider;
  }

  public static MembersInjector<SettingDeepLinkPolicy> create(
      Provider<SettingIntentFactory> createSettingIntentProvider) {
    return new SettingDeepLinkPolicyMembersInjector(createSettingIntentProvider);
  }

  @Override
  public void injectMembers(SettingDeepLinkPolicy instance) {
    // Repeated injection replaces the field with a new provider result each time.
    injectCreateSettingIntent(instance, createSettingIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SettingDeepLinkPolicy.createSettingIntent")
  public static void injectCreateSettingIntent(SettingDeepLinkPolicy instance,
      SettingIntentFactory createSettingIntent) {
    // Stores the argument as given, without a null check, and requires the field to be accessible
    // from this package.
    instance.createSettingIntent = createSettingIntent;
  }
}
