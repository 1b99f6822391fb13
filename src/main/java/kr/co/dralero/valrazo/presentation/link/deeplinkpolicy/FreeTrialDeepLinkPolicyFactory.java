/*
 * Builds FreeTrialPolicy objects for Dagger in two steps. It constructs one with no arguments,
 * then sets createFreeTrialIntent through FreeTrialDeepLinkPolicyInjector's static setter, using a
 * FreeTrialIntentFactory from the stored provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.FreeTrialIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreeTrialDeepLinkPolicyFactory implements Factory<FreeTrialPolicy> {
  public final Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider;

  public FreeTrialDeepLinkPolicyFactory(
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider) {
    this.createFreeTrialIntentProvider = createFreeTrialIntentProvider;
  }

  public static FreeTrialDeepLinkPolicyFactory create(
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider) {
    return new FreeTrialDeepLinkPolicyFactory(createFreeTrialIntentProvider);
  }

  public static FreeTrialPolicy newInstance() {
    return new FreeTrialPolicy();
  }

  @Override
  public FreeTrialPolicy get() {
    FreeTrialPolicy instance = newInstance();
    // The field is set before the instance is returned, so callers of get() never see it unset.
    // Code that uses newInstance() alone gets no such guarantee.
    FreeTrialDeepLinkPolicyInjector.injectCreateFreeTrialIntent(instance, createFreeTrialIntentProvider.get());
    return instance;
  }
}
