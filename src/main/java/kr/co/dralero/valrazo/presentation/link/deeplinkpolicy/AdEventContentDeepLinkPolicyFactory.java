package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.EventIntentFactory;

/**
 * Each get() returns a new AdEventContentDeepLinkPolicy, with its ad-event content intent supplied
 * by an EventIntentFactory provider.
 */
@kj.e_2
@kj.w_2
@ScopeMetadata
public final class AdEventContentDeepLinkPolicyFactory implements Factory<AdEventContentDeepLinkPolicy> {
  public final rn.c_2<EventIntentFactory> adEventContentIntentProvider;

  public AdEventContentDeepLinkPolicyFactory(
      rn.c_2<EventIntentFactory> adEventContentIntentProvider) {
    this.adEventContentIntentProvider = adEventContentIntentProvider;
  }

  @Override
  public AdEventContentDeepLinkPolicy get() {
    AdEventContentDeepLinkPolicy instance = newInstance();
    // The setter belongs to ValrazoAdEventContentDeepLinkPolicy_MembersInjector. It must accept an
    // AdEventContentDeepLinkPolicy for this call to compile.
    ValrazoAdEventContentDeepLinkPolicy_MembersInjector.injectAdEventContentIntent(instance, adEventContentIntentProvider.get());
    return instance;
  }

  public static AdEventContentDeepLinkPolicyFactory create(
      rn.c_2<EventIntentFactory> adEventContentIntentProvider) {
    return new AdEventContentDeepLinkPolicyFactory(adEventContentIntentProvider);
  }

  public static AdEventContentDeepLinkPolicy newInstance() {
    return new AdEventContentDeepLinkPolicy();
  }
}
