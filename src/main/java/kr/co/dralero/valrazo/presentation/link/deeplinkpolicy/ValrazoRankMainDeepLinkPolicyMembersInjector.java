/*
 * Both injection paths end in the two static setters. injectMembers reads createMainIntentProvider
 * and createRankingIntentProvider in that order, and ValrazoRankMainDeepLinkPolicyFactory calls
 * the same setters directly after constructing the policy.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;
import app.navigation.PriceIntentFactory;

/**
 * Injects both intent sources into an existing ValrazoRankMainDeepLinkPolicy.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValrazoRankMainDeepLinkPolicyMembersInjector implements MembersInjector<ValrazoRankMainDeepLinkPolicy> {
  /**
   * Held provider for createMainIntent, looked up on every injectMembers call.
   */
  public final Provider<MainTabIntentFactory> createMainIntentProvider;

  /**
   * Held provider for createRankingIntent.
   */
  public final Provider<PriceIntentFactory> createRankingIntentProvider;

  public ValrazoRankMainDeepLinkPolicyMembersInjector(
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<PriceIntentFactory> createRankingIntentProvider) {
    this.createMainIntentProvider = createMainIntentProvider;
    this.createRankingIntentProvider = createRankingIntentProvider;
  }

  public static MembersInjector<ValrazoRankMainDeepLinkPolicy> create(
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<PriceIntentFactory> createRankingIntentProvider) {
    return new ValrazoRankMainDeepLinkPolicyMembersInjector(createMainIntentProvider, createRankingIntentProvider);
  }

  @Override
  public void injectMembers(ValrazoRankMainDeepLinkPolicy instance) {
    // The main intent goes in first; if its provider throws, createRankingIntent keeps whatever it
    // held.
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    // One call means two provider lookups, and calling twice replaces both fields.
    injectCreateRankingIntent(instance, createRankingIntentProvider.get());
  }

  /**
   * Direct write, so createMainIntent must be non-private and non-final in the policy class.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoRankMainDeepLinkPolicy.createMainIntent")
  public static void injectCreateMainIntent(ValrazoRankMainDeepLinkPolicy instance,
      MainTabIntentFactory createMainIntent) {
    instance.createMainIntent = createMainIntent;
  }

  /**
   * Renaming createRankingIntent requires changing this signature string as well; a null argument
   * is stored as is.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoRankMainDeepLinkPolicy.createRankingIntent")
  public static void injectCreateRankingIntent(ValrazoRankMainDeepLinkPolicy instance,
      PriceIntentFactory createRankingIntent) {
    instance.createRankingIntent = createRankingIntent;
  }
}
