/*
 * Supplies CommunityBoardDetailDeepLinkPolicy instances. get() builds one with the no-argument
 * constructor, then fills its mainIntent, createVotesDetailIntent and createFreeWriteDetailIntent
 * fields through FreeWriteDetailDeepLinkPolicyMembersInjector's static setters, asking each stored
 * provider once. The only state kept is the three providers, and each get() call returns a new,
 * separately filled policy.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ExpertIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.ProductFilterIntents;

/**
 * Assembles CommunityBoardDetailDeepLinkPolicy from three providers. The constructor and create() both
 * take them in the order main, votes-detail, free-write-detail. The types differ, so a swap fails
 * to compile rather than misroute.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreeWriteDetailDeepLinkPolicyFactory implements Factory<CommunityBoardDetailDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  /**
   * The field name and the type do not line up by meaning: this provider yields
   * ProductFilterIntents, which ends up in createVotesDetailIntent.
   */
  public final Provider<ProductFilterIntents> createVotesDetailIntentProvider;

  /**
   * Yields ExpertIntentFactory for the createFreeWriteDetailIntent field.
   */
  public final Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider;

  public FreeWriteDetailDeepLinkPolicyFactory(Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductFilterIntents> createVotesDetailIntentProvider,
      Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.createVotesDetailIntentProvider = createVotesDetailIntentProvider;
    this.createFreeWriteDetailIntentProvider = createFreeWriteDetailIntentProvider;
  }

  @Override
  public CommunityBoardDetailDeepLinkPolicy get() {
    CommunityBoardDetailDeepLinkPolicy instance = newInstance();
    // Providers are asked in field order: main, then votes-detail, then free-write-detail. An
    // exception from any of them aborts get(), and the partly filled instance is never returned.
    FreeWriteDetailDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    FreeWriteDetailDeepLinkPolicyMembersInjector.injectCreateVotesDetailIntent(instance, createVotesDetailIntentProvider.get());
    FreeWriteDetailDeepLinkPolicyMembersInjector.injectCreateFreeWriteDetailIntent(instance, createFreeWriteDetailIntentProvider.get());
    return instance;
  }

  public static FreeWriteDetailDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductFilterIntents> createVotesDetailIntentProvider,
      Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider) {
    return new FreeWriteDetailDeepLinkPolicyFactory(mainIntentProvider, createVotesDetailIntentProvider, createFreeWriteDetailIntentProvider);
  }

  /**
   * Returns the policy with all three fields still null. Callers that use this directly get no
   * injection.
   */
  public static CommunityBoardDetailDeepLinkPolicy newInstance() {
    return new CommunityBoardDetailDeepLinkPolicy();
  }
}
