/*
 * Builds BenefitDeepLinkPolicy objects whose one dependency is a MainTabIntentFactory. The policy
 * is made with newInstance(). mainIntent is then written with a value from the provider, through
 * ValrazoEventBenefitDeepLinkPolicyMembersInjector's static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.MainTabIntentFactory;

/**
 * Creates a new BenefitDeepLinkPolicy per get(). It uses the same MainTabIntentFactory
 * type as the home policy but keeps its own provider field.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class ValrazoEventBenefitDeepLinkPolicyFactory implements Factory<BenefitDeepLinkPolicy> {
  public final javax.inject.Provider<MainTabIntentFactory> mainIntentProvider;

  public ValrazoEventBenefitDeepLinkPolicyFactory(javax.inject.Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public BenefitDeepLinkPolicy get() {
    BenefitDeepLinkPolicy instance = newInstance();
    // This is written after the constructor returns, so BenefitDeepLinkPolicy's constructor cannot
    // see this mainIntent. The provider is asked on every get().
    ValrazoEventBenefitDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static ValrazoEventBenefitDeepLinkPolicyFactory create(
      javax.inject.Provider<MainTabIntentFactory> mainIntentProvider) {
    return new ValrazoEventBenefitDeepLinkPolicyFactory(mainIntentProvider);
  }

  /**
   * Returns a policy whose mainIntent this code has not set.
   */
  public static BenefitDeepLinkPolicy newInstance() {
    return new BenefitDeepLinkPolicy();
  }
}
