/*
 * Supplies an AdEventContentDeepLinkPolicy with its EventIntentFactory. The injector holds one
 * provider; injectMembers asks it for a value on each call and hands that value to the static
 * injectAdEventContentIntent, which any caller can also use to set the field without going through
 * a provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.EventIntentFactory;

/**
 * Injects adEventContentIntent into a AdEventContentDeepLinkPolicy after construction. The
 * direct write needs the field to be visible in this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValrazoAdEventContentDeepLinkPolicyMembersInjector implements MembersInjector<AdEventContentDeepLinkPolicy> {
  public final Provider<EventIntentFactory> adEventContentIntentProvider;

  public ValrazoAdEventContentDeepLinkPolicyMembersInjector(
      Provider<EventIntentFactory> adEventContentIntentProvider) {
    this.adEventContentIntentProvider = adEventContentIntentProvider;
  }

  /**
   * Only wraps the provider; no value is requested until injectMembers runs.
   */
  public static MembersInjector<AdEventContentDeepLinkPolicy> create(
      Provider<EventIntentFactory> adEventContentIntentProvider) {
    return new ValrazoAdEventContentDeepLinkPolicyMembersInjector(adEventContentIntentProvider);
  }

  @Override
  public void injectMembers(AdEventContentDeepLinkPolicy instance) {
    injectAdEventContentIntent(instance, adEventContentIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdEventContentDeepLinkPolicy.adEventContentIntent")
  public static void injectAdEventContentIntent(AdEventContentDeepLinkPolicy instance,
      EventIntentFactory adEventContentIntent) {
    // A null argument is stored unchanged, and a second call replaces the first value.
    instance.adEventContentIntent = adEventContentIntent;
  }
}
