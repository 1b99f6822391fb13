/*
 * Writes a MainTabIntentFactory into BenefitMainPolicy.mainIntent. The value comes either from the
 * stored provider via injectMembers or is passed straight to the static setter, and the class
 * holds no other state.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;

/**
 * Sets mainIntent on an existing BenefitMainPolicy. The matching factory also calls
 * the static injectMainIntent, so both paths share one assignment.
 */
@DaggerGenerated
@QualifierMetadata
public final class ValrazoMainBenefitDeepLinkPolicyMembersInjector implements MembersInjector<BenefitMainPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public ValrazoMainBenefitDeepLinkPolicyMembersInjector(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public void injectMembers(BenefitMainPolicy instance) {
    // The provider is read on every call, so the field holds the binding's latest result and any
    // earlier value is lost.
    injectMainIntent(instance, mainIntentProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<BenefitMainPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new ValrazoMainBenefitDeepLinkPolicyMembersInjector(mainIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BenefitMainPolicy.mainIntent")
  public static void injectMainIntent(BenefitMainPolicy instance,
      MainTabIntentFactory mainIntent) {
    // A plain assignment, which requires mainIntent to be accessible from this package.
    instance.mainIntent = mainIntent;
  }
}
