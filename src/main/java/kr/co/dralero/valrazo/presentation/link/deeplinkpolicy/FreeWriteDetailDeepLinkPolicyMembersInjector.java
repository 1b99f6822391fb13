/*
 * Injects the three CommunityBoardDetailDeepLinkPolicy fields into an already constructed
 * instance. It keeps one provider per field, and injectMembers pulls a value from each and routes
 * it through a static setter. The setters are plain field writes that take no provider, so the
 * factory can call them with values it fetched itself.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.ExpertIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.ProductFilterIntents;

/**
 * Sets the three CommunityBoardDetailDeepLinkPolicy fields on an existing instance.
 * FreeWriteDetailDeepLinkPolicyFactory shares the static setters below, so a change to a field's
 * name or type must be reflected in both.
 */
@DaggerGenerated
@QualifierMetadata
public final class FreeWriteDetailDeepLinkPolicyMembersInjector implements MembersInjector<CommunityBoardDetailDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<ProductFilterIntents> createVotesDetailIntentProvider;

  public final Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider;

  public FreeWriteDetailDeepLinkPolicyMembersInjector(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductFilterIntents> createVotesDetailIntentProvider,
      Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.createVotesDetailIntentProvider = createVotesDetailIntentProvider;
    this.createFreeWriteDetailIntentProvider = createFreeWriteDetailIntentProvider;
  }

  @Override
  public void injectMembers(CommunityBoardDetailDeepLinkPolicy instance) {
    // The order is mainIntent, then votes-detail, then free-write-detail, matching the factory. A
    // throwing provider leaves the later fields untouched on the instance.
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateVotesDetailIntent(instance, createVotesDetailIntentProvider.get());
    injectCreateFreeWriteDetailIntent(instance, createFreeWriteDetailIntentProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The three providers
   * must be passed in the same order as in the constructor.
   */
  public static MembersInjector<CommunityBoardDetailDeepLinkPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductFilterIntents> createVotesDetailIntentProvider,
      Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider) {
    return new FreeWriteDetailDeepLinkPolicyMembersInjector(mainIntentProvider, createVotesDetailIntentProvider, createFreeWriteDetailIntentProvider);
  }

  /**
   * The annotation names the target field by its fully qualified path. Renaming that field on the
   * policy means updating this string and the assignment together.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityBoardDetailDeepLinkPolicy.createFreeWriteDetailIntent")
  public static void injectCreateFreeWriteDetailIntent(CommunityBoardDetailDeepLinkPolicy instance,
      ExpertIntentFactory createFreeWriteDetailIntent) {
    // Stores the ExpertIntentFactory as given, null included. Calling again replaces the previous
    // value.
    instance.createFreeWriteDetailIntent = createFreeWriteDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityBoardDetailDeepLinkPolicy.createVotesDetailIntent")
  public static void injectCreateVotesDetailIntent(CommunityBoardDetailDeepLinkPolicy instance,
      ProductFilterIntents createVotesDetailIntent) {
    instance.createVotesDetailIntent = createVotesDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityBoardDetailDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(CommunityBoardDetailDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    // Overwrites mainIntent each time. Running injectMembers on a policy the factory already
    // filled therefore replaces the factory's values with fresh provider results.
    instance.mainIntent = mainIntent;
  }
}
