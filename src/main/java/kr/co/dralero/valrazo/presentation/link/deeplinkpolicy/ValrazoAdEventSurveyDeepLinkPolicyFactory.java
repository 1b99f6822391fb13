/*
 * Builds AdSurveyPolicy objects for Dagger. Each get() constructs one with no arguments, reads a
 * ReviewDetailIntentFactory from the stored provider, and stores it in createAdSurveyIntent
 * through ValrazoAdEventSurveyDeepLinkPolicyInjector's static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.ReviewDetailIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValrazoAdEventSurveyDeepLinkPolicyFactory implements Factory<AdSurveyPolicy> {
  public final Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider;

  public ValrazoAdEventSurveyDeepLinkPolicyFactory(
      Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider) {
    this.createAdSurveyIntentProvider = createAdSurveyIntentProvider;
  }

  public static ValrazoAdEventSurveyDeepLinkPolicyFactory create(
      Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider) {
    return new ValrazoAdEventSurveyDeepLinkPolicyFactory(createAdSurveyIntentProvider);
  }

  public static AdSurveyPolicy newInstance() {
    return new AdSurveyPolicy();
  }

  @Override
  public AdSurveyPolicy get() {
    AdSurveyPolicy instance = newInstance();
    // The setter runs before the return, so a policy from get() always has the field set to
    // whatever the provider returned, null included.
    ValrazoAdEventSurveyDeepLinkPolicyInjector.injectCreateAdSurveyIntent(instance, createAdSurveyIntentProvider.get());
    return instance;
  }
}
