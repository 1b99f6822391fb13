/*
 * Builds AdEventContentDeepLinkPolicy objects under Dagger's Factory contract. get() makes a fresh
 * instance with the no-argument newInstance(). It then sets the instance's event intent dependency
 * from the stored provider, through a static setter, before handing it out.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.EventIntentFactory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class AdEventContentDeepLinkPolicyFactory implements Factory<AdEventContentDeepLinkPolicy> {
  /**
   * This provider is asked once per get(), so each policy receives whatever the provider yields at
   * that moment.
   */
  public final javax.inject.Provider<EventIntentFactory> adEventContentIntentProvider;

  public AdEventContentDeepLinkPolicyFactory(
      javax.inject.Provider<EventIntentFactory> adEventContentIntentProvider) {
    this.adEventContentIntentProvider = adEventContentIntentProvider;
  }

  @Override
  public AdEventContentDeepLinkPolicy get() {
    AdEventContentDeepLinkPolicy instance = newInstance();
    // The setter belongs to ValrazoAdEventContentDeepLinkPolicy_MembersInjector. It must accept an
    // AdEventContentDeepLinkPolicy for this call to compile.
    ValrazoAdEventContentDeepLinkPolicyMembersInjector.injectAdEventContentIntent(instance, adEventContentIntentProvider.get());
    return instance;
  }

  public static AdEventContentDeepLinkPolicyFactory create(
      javax.inject.Provider<EventIntentFactory> adEventContentIntentProvider) {
    return new AdEventContentDeepLinkPolicyFactory(adEventContentIntentProvider);
  }

  /**
   * This method is static, so callers can construct a policy without any provider. The result has
   * no intent factory set until something injects it.
   */
  public static AdEventContentDeepLinkPolicy newInstance() {
    return new AdEventContentDeepLinkPolicy();
  }
}
