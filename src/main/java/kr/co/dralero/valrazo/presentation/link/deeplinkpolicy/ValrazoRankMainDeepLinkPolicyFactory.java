/*
 * get() creates a ValrazoRankMainDeepLinkPolicy through newInstance(), then writes its two fields
 * in turn via the static setters of ValrazoRankMainDeepLinkPolicyMembersInjector. Each value is
 * pulled from its own provider at that moment.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;
import app.navigation.PriceIntentFactory;

/**
 * Builds ValrazoRankMainDeepLinkPolicy with two intent sources: a MainTabIntentFactory and a
 * PriceIntentFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValrazoRankMainDeepLinkPolicyFactory implements Factory<ValrazoRankMainDeepLinkPolicy> {
  /**
   * Feeds createMainIntent and is read first in get().
   */
  public final Provider<MainTabIntentFactory> createMainIntentProvider;

  /**
   * Feeds createRankingIntent, typed PriceIntentFactory, and is read second.
   */
  public final Provider<PriceIntentFactory> createRankingIntentProvider;

  public ValrazoRankMainDeepLinkPolicyFactory(
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<PriceIntentFactory> createRankingIntentProvider) {
    this.createMainIntentProvider = createMainIntentProvider;
    this.createRankingIntentProvider = createRankingIntentProvider;
  }

  @Override
  public ValrazoRankMainDeepLinkPolicy get() {
    ValrazoRankMainDeepLinkPolicy instance = newInstance();
    // If this lookup throws, the ranking provider is not consulted and no policy is returned.
    ValrazoRankMainDeepLinkPolicyMembersInjector.injectCreateMainIntent(instance, createMainIntentProvider.get());
    // After this line both fields are set, so the returned policy is fully injected.
    ValrazoRankMainDeepLinkPolicyMembersInjector.injectCreateRankingIntent(instance, createRankingIntentProvider.get());
    return instance;
  }

  public static ValrazoRankMainDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<PriceIntentFactory> createRankingIntentProvider) {
    // Main intent provider first, ranking provider second, matching the constructor.
    return new ValrazoRankMainDeepLinkPolicyFactory(createMainIntentProvider, createRankingIntentProvider);
  }

  public static ValrazoRankMainDeepLinkPolicy newInstance() {
    return new ValrazoRankMainDeepLinkPolicy();
  }
}
