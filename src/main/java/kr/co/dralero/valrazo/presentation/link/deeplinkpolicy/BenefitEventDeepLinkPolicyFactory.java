/*
 * Supplies EventListDeepLinkPolicy instances under the Factory contract, with construction and
 * field setting split apart. newInstance() makes the bare object, and the static setter from
 * BenefitEventDeepLinkPolicyMembersInjector fills createBenefitEventIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.BenefitEventIntentFactory;

/**
 * Every get() returns a distinct EventListDeepLinkPolicy, with createBenefitEventIntent taken
 * from the provider at that call.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class BenefitEventDeepLinkPolicyFactory implements Factory<EventListDeepLinkPolicy> {
  public final javax.inject.Provider<BenefitEventIntentFactory> benefitEventIntentProvider;

  public BenefitEventDeepLinkPolicyFactory(
      javax.inject.Provider<BenefitEventIntentFactory> createBenefitEventIntentProvider) {
    this.benefitEventIntentProvider = createBenefitEventIntentProvider;
  }

  @Override
  public EventListDeepLinkPolicy get() {
    EventListDeepLinkPolicy instance = newInstance();
    // The field is set only after the constructor has finished, so the policy's constructor cannot
    // see the value this factory supplies. If the provider throws, get() fails and the new
    // instance is dropped.
    BenefitEventDeepLinkPolicyMembersInjector.injectCreateBenefitEventIntent(instance, benefitEventIntentProvider.get());
    return instance;
  }

  public static BenefitEventDeepLinkPolicyFactory create(
      javax.inject.Provider<BenefitEventIntentFactory> createBenefitEventIntentProvider) {
    return new BenefitEventDeepLinkPolicyFactory(createBenefitEventIntentProvider);
  }

  public static EventListDeepLinkPolicy newInstance() {
    return new EventListDeepLinkPolicy();
  }
}
