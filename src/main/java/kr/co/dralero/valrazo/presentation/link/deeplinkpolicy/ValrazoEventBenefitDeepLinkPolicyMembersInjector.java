/*
 * Holds a MainTabIntentFactory provider and writes its value into the mainIntent field of a
 * BenefitDeepLinkPolicy. The static setter does the write; injectMembers only fetches the value
 * from the provider first.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.MainTabIntentFactory;

/**
 * Injects mainIntent into a BenefitDeepLinkPolicy created elsewhere. The factory for
 * that policy calls injectMainIntent directly rather than going through injectMembers.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ValrazoEventBenefitDeepLinkPolicyMembersInjector implements MembersInjector<BenefitDeepLinkPolicy> {
  /**
   * Used only by injectMembers; the static setter ignores it.
   */
  public final javax.inject.Provider<MainTabIntentFactory> mainIntentProvider;

  public ValrazoEventBenefitDeepLinkPolicyMembersInjector(
      javax.inject.Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MembersInjector<BenefitDeepLinkPolicy> create(
      javax.inject.Provider<MainTabIntentFactory> mainIntentProvider) {
    return new ValrazoEventBenefitDeepLinkPolicyMembersInjector(mainIntentProvider);
  }

  /**
   * Fetches a fresh value on each call, so repeating it rebinds mainIntent to whatever the
   * provider then returns.
   */
  @Override
  public void injectMembers(BenefitDeepLinkPolicy instance) {
    injectMainIntent(instance, mainIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BenefitDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(BenefitDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    // There is no check on the argument, so null is stored.
    instance.mainIntent = mainIntent;
  }
}
