/*
 * Writes a ReviewDetailIntentFactory into the createAdSurveyIntent field of an AdSurveyPolicy
 * built elsewhere. injectMembers takes one value from the stored provider per call and routes it
 * through the static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.ReviewDetailIntentFactory;
import javax.inject.Provider;

/**
 * Injects adSurveyIntent into AdSurveyPolicy. It also provides the static setter that
 * ValrazoAdEventSurveyDeepLinkPolicyFactory uses.
 */
@DaggerGenerated
@QualifierMetadata
public final class ValrazoAdEventSurveyDeepLinkPolicyInjector implements MembersInjector<AdSurveyPolicy> {
  /**
   * Read lazily; constructing the injector does not touch the binding.
   */
  public final Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider;

  public ValrazoAdEventSurveyDeepLinkPolicyInjector(
      Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider) {
    this.createAdSurveyIntentProvider = createAdSurveyIntentProvider;
  }

  public static MembersInjector<AdSurveyPolicy> create(
      Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider) {
    return new ValrazoAdEventSurveyDeepLinkPolicyInjector(createAdSurveyIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAdEventSurveyDeepLinkPolicy.createAdSurveyIntent")
  public static void injectCreateAdSurveyIntent(AdSurveyPolicy instance,
      ReviewDetailIntentFactory createAdSurveyIntent) {
    // Stored as given with no null check; a repeat call replaces the previous value.
    instance.createAdSurveyIntent = createAdSurveyIntent;
  }

  @Override
  public void injectMembers(AdSurveyPolicy instance) {
    // One provider read per injected instance.
    injectCreateAdSurveyIntent(instance, createAdSurveyIntentProvider.get());
  }
}
