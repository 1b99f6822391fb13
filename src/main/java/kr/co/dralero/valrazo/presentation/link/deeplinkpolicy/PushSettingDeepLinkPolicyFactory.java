/*
 * Produces PushSettingDeepLinkPolicy instances wired with a MainTabIntentFactory and a
 * SettingIntentFactory. get creates the object, writes mainIntent and then createSettingIntent
 * using the static setters of PushSettingDeepLinkPolicyMembersInjector, and returns it.
 * injectMembers uses the same setters, so a policy built here ends in the same state as one
 * injected there.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;
import app.navigation.SettingIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushSettingDeepLinkPolicyFactory implements Factory<PushSettingDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<SettingIntentFactory> createSettingIntentProvider;

  public PushSettingDeepLinkPolicyFactory(Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<SettingIntentFactory> createSettingIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.createSettingIntentProvider = createSettingIntentProvider;
  }

  @Override
  public PushSettingDeepLinkPolicy get() {
    PushSettingDeepLinkPolicy instance = newInstance();
    // Both fields are written after the constructor, so the constructor cannot rely on them;
    // provider exceptions propagate before the object is returned.
    PushSettingDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    PushSettingDeepLinkPolicyMembersInjector.injectCreateSettingIntent(instance, createSettingIntentProvider.get());
    return instance;
  }

  public static PushSettingDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<SettingIntentFactory> createSettingIntentProvider) {
    return new PushSettingDeepLinkPolicyFactory(mainIntentProvider, createSettingIntentProvider);
  }

  public static PushSettingDeepLinkPolicy newInstance() {
    return new PushSettingDeepLinkPolicy();
  }
}
