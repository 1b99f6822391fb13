package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.BenefitEventIntentFactory;

/**
 * Sets createBenefitEventIntent on an existing BenefitEventDeepLinkPolicy.
 * BenefitEventDeepLinkPolicyFactory calls the same static setter after building its instance.
 */
@kj.e_2
@kj.w_2
public final class BenefitEventDeepLinkPolicyMembersInjector implements MembersInjector<BenefitEventDeepLinkPolicy> {
  public final rn.c_2<BenefitEventIntentFactory> benefitEventIntentProvider;

  public BenefitEventDeepLinkPolicyMembersInjector(
      rn.c_2<BenefitEventIntentFactory> createBenefitEventIntentProvider) {
    this.benefitEventIntentProvider = createBenefitEventIntentProvider;
  }

  public static MembersInjector<BenefitEventDeepLinkPolicy> create(
      rn.c_2<BenefitEventIntentFactory> createBenefitEventIntentProvider) {
    return new BenefitEventDeepLinkPolicyMembersInjector(createBenefitEventIntentProvider);
  }

  @Override
  public void injectMembers(BenefitEventDeepLinkPolicy instance) {
    injectCreateBenefitEventIntent(instance, benefitEventIntentProvider.get());
  }

  /**
   * Because this is a direct field write, the field must stay non-private and keep the name given
   * in the annotation.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BenefitEventDeepLinkPolicy.createBenefitEventIntent")
  public static void injectCreateBenefitEventIntent(BenefitEventDeepLinkPolicy instance,
      BenefitEventIntentFactory createBenefitEventIntent) {
    instance.createBenefitEventIntent = createBenefitEventIntent;
  }
}
