/*
 * Builds SettlePolicy objects for Dagger. get() constructs one with no arguments and sets its
 * settleIntent field, typed as KeywordIntentFactory, using SettleDeepLinkPolicyInjector's static
 * setter and a value from the stored provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.KeywordIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettleDeepLinkPolicyFactory implements Factory<SettlePolicy> {
  public final Provider<KeywordIntentFactory> settleIntentProvider;

  public SettleDeepLinkPolicyFactory(Provider<KeywordIntentFactory> settleIntentProvider) {
    this.settleIntentProvider = settleIntentProvider;
  }

  public static SettleDeepLinkPolicyFactory create(
      Provider<KeywordIntentFactory> settleIntentProvider) {
    return new SettleDeepLinkPolicyFactory(settleIntentProvider);
  }

  public static SettlePolicy newInstance() {
    // Returns the policy before any field is set; get() is the path that completes it.
    return new SettlePolicy();
  }

  @Override
  public SettlePolicy get() {
    SettlePolicy instance = newInstance();
    SettleDeepLinkPolicyInjector.injectSettleIntent(instance, settleIntentProvider.get());
    return instance;
  }
}
