/*
 * Holds a provider of BenefitEventIntentFactory and writes its value into an
 * EventListDeepLinkPolicy that was constructed elsewhere. The write can go through the instance
 * method injectMembers, or through the static setter, which needs no provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.BenefitEventIntentFactory;

/**
 * Sets createBenefitEventIntent on an existing EventListDeepLinkPolicy.
 * BenefitEventDeepLinkPolicyFactory calls the same static setter after building its instance.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class BenefitEventDeepLinkPolicyMembersInjector implements MembersInjector<EventListDeepLinkPolicy> {
  public final javax.inject.Provider<BenefitEventIntentFactory> benefitEventIntentProvider;

  public BenefitEventDeepLinkPolicyMembersInjector(
      javax.inject.Provider<BenefitEventIntentFactory> createBenefitEventIntentProvider) {
    this.benefitEventIntentProvider = createBenefitEventIntentProvider;
  }

  public static MembersInjector<EventListDeepLinkPolicy> create(
      javax.inject.Provider<BenefitEventIntentFactory> createBenefitEventIntentProvider) {
    return new BenefitEventDeepLinkPolicyMembersInjector(createBenefitEventIntentProvider);
  }

  /**
   * The provider is called afresh each time, so injecting the same policy twice replaces the field
   * with whatever the second get() returns.
   */
  @Override
  public void injectMembers(EventListDeepLinkPolicy instance) {
    injectCreateBenefitEventIntent(instance, benefitEventIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.EventListDeepLinkPolicy.createBenefitEventIntent")
  public static void injectCreateBenefitEventIntent(EventListDeepLinkPolicy instance,
      BenefitEventIntentFactory createBenefitEventIntent) {
    // A plain field write with no check: a null argument is stored as is, and the previous value
    // is overwritten.
    instance.createBenefitEventIntent = createBenefitEventIntent;
  }
}
