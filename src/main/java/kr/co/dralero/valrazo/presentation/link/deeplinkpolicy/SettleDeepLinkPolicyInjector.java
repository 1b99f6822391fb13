/*
 * Fills the settleIntent field of an existing SettlePolicy with a KeywordIntentFactory.
 * injectMembers reads the stored provider once per call and delegates to the static setter, the
 * same one SettleDeepLinkPolicyFactory uses.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.KeywordIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettleDeepLinkPolicyInjector implements MembersInjector<SettlePolicy> {
  public final Provider<KeywordIntentFactory> settleIntentProvider;

  public SettleDeepLinkPolicyInjector(Provider<KeywordIntentFactory> settleIntentProvider) {
    this.settleIntentProvider = settleIntentProvider;
  }

  public static MembersInjector<SettlePolicy> create(
      Provider<KeywordIntentFactory> settleIntentProvider) {
    return new SettleDeepLinkPolicyInjector(settleIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SettleDeepLinkPolicy.settleIntent")
  public static void injectSettleIntent(SettlePolicy instance, KeywordIntentFactory settleIntent) {
    // No null check; a later injection replaces the earlier value.
    instance.settleIntent = settleIntent;
  }

  @Override
  public void injectMembers(SettlePolicy instance) {
    // The provider is read here, not at construction, so each injection may receive a different
    // value if the binding is unscoped.
    injectSettleIntent(instance, settleIntentProvider.get());
  }
}
