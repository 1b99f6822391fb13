/*
 * Sets createTodayBenefitsIntent, typed PhotoIntentFactory, on an existing
 * TodayBenefitDeepLinkPolicy. An instance keeps a provider, and in injectMembers it takes one
 * value from it and passes it to the static setter. That setter can also be called directly when
 * the value is already at hand.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.PhotoIntentFactory;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class TodayBenefitDeepLinkPolicyMembersInjector implements MembersInjector<TodayBenefitDeepLinkPolicy> {
  public final javax.inject.Provider<PhotoIntentFactory> todayBenefitsIntentProvider;

  public TodayBenefitDeepLinkPolicyMembersInjector(
      javax.inject.Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider) {
    this.todayBenefitsIntentProvider = createTodayBenefitsIntentProvider;
  }

  public static MembersInjector<TodayBenefitDeepLinkPolicy> create(
      javax.inject.Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider) {
    return new TodayBenefitDeepLinkPolicyMembersInjector(createTodayBenefitsIntentProvider);
  }

  /**
   * Calling this twice on the same policy asks the provider twice and keeps only the second value.
   */
  @Override
  public void injectMembers(TodayBenefitDeepLinkPolicy instance) {
    injectCreateTodayBenefitsIntent(instance, todayBenefitsIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.TodayBenefitDeepLinkPolicy.createTodayBenefitsIntent")
  public static void injectCreateTodayBenefitsIntent(TodayBenefitDeepLinkPolicy instance,
      PhotoIntentFactory createTodayBenefitsIntent) {
    // A plain assignment with no check.
    instance.createTodayBenefitsIntent = createTodayBenefitsIntent;
  }
}
