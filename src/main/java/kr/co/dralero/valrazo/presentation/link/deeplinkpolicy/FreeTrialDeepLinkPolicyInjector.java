/*
 * Fills the createFreeTrialIntent field of an existing FreeTrialPolicy. injectMembers pulls one
 * FreeTrialIntentFactory from the provider per call and forwards it to the static setter.
 * FreeTrialDeepLinkPolicyFactory uses the same setter, so both creation paths write the field the
 * same way.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.FreeTrialIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FreeTrialDeepLinkPolicyInjector implements MembersInjector<FreeTrialPolicy> {
  public final Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider;

  public FreeTrialDeepLinkPolicyInjector(
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider) {
    this.createFreeTrialIntentProvider = createFreeTrialIntentProvider;
  }

  public static MembersInjector<FreeTrialPolicy> create(
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider) {
    return new FreeTrialDeepLinkPolicyInjector(createFreeTrialIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FreeTrialDeepLinkPolicy.createFreeTrialIntent")
  public static void injectCreateFreeTrialIntent(FreeTrialPolicy instance,
      FreeTrialIntentFactory createFreeTrialIntent) {
    // Plain assignment with no null check. Calling the setter again replaces the earlier value,
    // since nothing guards against repeat injection.
    instance.createFreeTrialIntent = createFreeTrialIntent;
  }

  @Override
  public void injectMembers(FreeTrialPolicy instance) {
    injectCreateFreeTrialIntent(instance, createFreeTrialIntentProvider.get());
  }
}
