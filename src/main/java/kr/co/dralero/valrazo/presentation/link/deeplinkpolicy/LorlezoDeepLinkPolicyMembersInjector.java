/*
 * Carries a CreateLorleZoIntent provider and uses it to fill createLorleZoIntent on a
 * LorleZoDeepLinkPolicy built elsewhere. LorlezoDeepLinkPolicyFactory does not use this class's
 * provider: it calls the static injectCreateLorleZoIntent with a value from its own provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.CreateLorleZoIntent;

/**
 * Sets createLorleZoIntent on an existing LorleZoDeepLinkPolicy, asking the provider once
 * per injectMembers call.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class LorlezoDeepLinkPolicyMembersInjector implements MembersInjector<LorleZoDeepLinkPolicy> {
  /**
   * Read only inside injectMembers, never by the static setter.
   */
  public final javax.inject.Provider<CreateLorleZoIntent> lorleZoIntentProvider;

  public LorlezoDeepLinkPolicyMembersInjector(
      javax.inject.Provider<CreateLorleZoIntent> createLorleZoIntentProvider) {
    this.lorleZoIntentProvider = createLorleZoIntentProvider;
  }

  /**
   * Gives the same result as the public constructor, but typed as MembersInjector, so callers see
   * only injectMembers.
   */
  public static MembersInjector<LorleZoDeepLinkPolicy> create(
      javax.inject.Provider<CreateLorleZoIntent> createLorleZoIntentProvider) {
    return new LorlezoDeepLinkPolicyMembersInjector(createLorleZoIntentProvider);
  }

  @Override
  public void injectMembers(LorleZoDeepLinkPolicy instance) {
    injectCreateLorleZoIntent(instance, lorleZoIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.LorleZoDeepLinkPolicy.createLorleZoIntent")
  public static void injectCreateLorleZoIntent(LorleZoDeepLinkPolicy instance,
      CreateLorleZoIntent createLorleZoIntent) {
    // Replaces any earlier value, and a null argument is stored unchanged.
    instance.createLorleZoIntent = createLorleZoIntent;
  }
}
