/*
 * Hands out a fresh AdEventWinnerDeepLinkPolicy on each get(). The policy is constructed with no
 * arguments and then filled field by field through the static setters of
 * ValrazoAdEventWinnerDeepLinkPolicyMembersInjector, each taking a value just fetched from the
 * matching stored provider. The three providers are the only state, fixed at construction, and
 * get() may be called any number of times.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ArticleIntentFactory;
import app.navigation.EventApplyHistoryIntentFactory;
import app.navigation.MainTabIntentFactory;

/**
 * Builds AdEventWinnerDeepLinkPolicy from three providers: createAdEventWinnerIntent as
 * ArticleIntentFactory, mainIntent as MainTabIntentFactory, and createEventApplyHistoryIntent as
 * EventApplyHistoryIntentFactory. Field names differ from their types, and wiring follows the
 * types.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValrazoAdEventWinnerDeepLinkPolicyFactory implements Factory<AdEventWinnerDeepLinkPolicy> {
  public final Provider<ArticleIntentFactory> createAdEventWinnerIntentProvider;

  /**
   * The same MainTabIntentFactory type feeds mainIntent in several policy factories of this
   * package. Whether they receive one shared object depends on that binding.
   */
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider;

  public ValrazoAdEventWinnerDeepLinkPolicyFactory(
      Provider<ArticleIntentFactory> createAdEventWinnerIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider) {
    this.createAdEventWinnerIntentProvider = createAdEventWinnerIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.createEventApplyHistoryIntentProvider = createEventApplyHistoryIntentProvider;
  }

  @Override
  public AdEventWinnerDeepLinkPolicy get() {
    AdEventWinnerDeepLinkPolicy instance = newInstance();
    // Fetch-and-set runs per field in declared order. A failure partway leaves a half-filled
    // policy that get() never returns.
    ValrazoAdEventWinnerDeepLinkPolicyMembersInjector.injectCreateAdEventWinnerIntent(instance, createAdEventWinnerIntentProvider.get());
    ValrazoAdEventWinnerDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    // The EventApplyHistoryIntentFactory is set last, after mainIntent, matching the order in the
    // injector's injectMembers.
    ValrazoAdEventWinnerDeepLinkPolicyMembersInjector.injectCreateEventApplyHistoryIntent(instance, createEventApplyHistoryIntentProvider.get());
    return instance;
  }

  public static ValrazoAdEventWinnerDeepLinkPolicyFactory create(
      Provider<ArticleIntentFactory> createAdEventWinnerIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider) {
    return new ValrazoAdEventWinnerDeepLinkPolicyFactory(createAdEventWinnerIntentProvider, mainIntentProvider, createEventApplyHistoryIntentProvider);
  }

  /**
   * Used alone, this yields a policy whose three fields are all still null.
   */
  public static AdEventWinnerDeepLinkPolicy newInstance() {
    return new AdEventWinnerDeepLinkPolicy();
  }
}
