/*
 * Creates SettingDeepLinkPolicy objects. Each get() constructs a new policy, then stores a
 * SettingIntentFactory from the held provider in its createSettingIntent field through
 * SettingDeepLinkPolicyMembersInjector's static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.SettingIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingDeepLinkPolicyFactory implements Factory<SettingDeepLinkPolicy> {
  public final Provider<SettingIntentFactory> createSettingIntentProvider;

  public SettingDeepLinkPolicyFactory(Provider<SettingIntentFactory> createSettingIntentProvider) {
    this.createSettingIntentProvider = createSettingIntentProvider;
  }

  @Override
  public SettingDeepLinkPolicy get() {
    SettingDeepLinkPolicy instance = newInstance();
    // Happens after the constructor returns, so the field is unset while the policy's constructor
    // runs.
    SettingDeepLinkPolicyMembersInjector.injectCreateSettingIntent(instance, createSettingIntentProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static SettingDeepLinkPolicyFactory create(
      Provider<SettingIntentFactory> createSettingIntentProvider) {
    return new SettingDeepLinkPolicyFactory(createSettingIntentProvider);
  }

  public static SettingDeepLinkPolicy newInstance() {
    return new SettingDeepLinkPolicy();
  }
}
