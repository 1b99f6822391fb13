/*
 * Keeps one provider for each of the three AdEventWinnerDeepLinkPolicy fields and copies fresh
 * values into a given instance. injectMembers drives the three static setters in order. Each
 * setter is a single assignment that needs no provider, so the factory can reuse them after
 * fetching values on its own. Calling injectMembers again on the same policy replaces all three
 * fields.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.ArticleIntentFactory;
import app.navigation.EventApplyHistoryIntentFactory;
import app.navigation.MainTabIntentFactory;

/**
 * Sets all three AdEventWinnerDeepLinkPolicy fields on an instance constructed elsewhere.
 * ValrazoAdEventWinnerDeepLinkPolicyFactory also uses the static setters, so both creation paths
 * assign the fields the same way.
 */
@DaggerGenerated
@QualifierMetadata
public final class ValrazoAdEventWinnerDeepLinkPolicyMembersInjector implements MembersInjector<AdEventWinnerDeepLinkPolicy> {
  public final Provider<ArticleIntentFactory> createAdEventWinnerIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider;

  public ValrazoAdEventWinnerDeepLinkPolicyMembersInjector(
      Provider<ArticleIntentFactory> createAdEventWinnerIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider) {
    this.createAdEventWinnerIntentProvider = createAdEventWinnerIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.createEventApplyHistoryIntentProvider = createEventApplyHistoryIntentProvider;
  }

  @Override
  public void injectMembers(AdEventWinnerDeepLinkPolicy instance) {
    // The ArticleIntentFactory goes into createAdEventWinnerIntent first. If this provider throws,
    // the other two fields keep their earlier values.
    injectCreateAdEventWinnerIntent(instance, createAdEventWinnerIntentProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateEventApplyHistoryIntent(instance, createEventApplyHistoryIntentProvider.get());
  }

  /**
   * Argument order matches the constructor and the factory's create(): article, then main tab,
   * then event apply history.
   */
  public static MembersInjector<AdEventWinnerDeepLinkPolicy> create(
      Provider<ArticleIntentFactory> createAdEventWinnerIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider) {
    return new ValrazoAdEventWinnerDeepLinkPolicyMembersInjector(createAdEventWinnerIntentProvider, mainIntentProvider, createEventApplyHistoryIntentProvider);
  }

  /**
   * Each annotation ties its setter to one field path. The setters are listed in a different order
   * from injectMembers, which has no effect, since only injectMembers fixes the call order.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdEventWinnerDeepLinkPolicy.createAdEventWinnerIntent")
  public static void injectCreateAdEventWinnerIntent(AdEventWinnerDeepLinkPolicy instance,
      ArticleIntentFactory createAdEventWinnerIntent) {
    instance.createAdEventWinnerIntent = createAdEventWinnerIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdEventWinnerDeepLinkPolicy.createEventApplyHistoryIntent")
  public static void injectCreateEventApplyHistoryIntent(AdEventWinnerDeepLinkPolicy instance,
      EventApplyHistoryIntentFactory createEventApplyHistoryIntent) {
    // Stores the argument unchanged, with no null check.
    instance.createEventApplyHistoryIntent = createEventApplyHistoryIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdEventWinnerDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(AdEventWinnerDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    // Both injectMembers and the factory's get() write mainIntent second.
    instance.mainIntent = mainIntent;
  }
}
