/*
 * Lets an already constructed ValrazoAppliedEventDeepLinkPolicy receive its
 * EventApplyHistoryIntentFactory either from the provider held here, through injectMembers, or
 * from a value passed straight to the static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.EventApplyHistoryIntentFactory;

/**
 * Field injector for the createEventApplyHistoryIntent of ValrazoAppliedEventDeepLinkPolicy. The factory
 * calls the static method directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValrazoAppliedDeepLinkPolicyMembersInjector implements MembersInjector<ValrazoAppliedEventDeepLinkPolicy> {
  /**
   * Held rather than resolved, so each injectMembers call can receive a different instance if the
   * provider's binding gives one.
   */
  public final Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider;

  public ValrazoAppliedDeepLinkPolicyMembersInjector(
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider) {
    this.createEventApplyHistoryIntentProvider = createEventApplyHistoryIntentProvider;
  }

  public static MembersInjector<ValrazoAppliedEventDeepLinkPolicy> create(
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider) {
    return new ValrazoAppliedDeepLinkPolicyMembersInjector(createEventApplyHistoryIntentProvider);
  }

  @Override
  public void injectMembers(ValrazoAppliedEventDeepLinkPolicy instance) {
    // Overwrites any previous value; a null from the provider is stored unchanged.
    injectCreateEventApplyHistoryIntent(instance, createEventApplyHistoryIntentProvider.get());
  }

  /**
   * The assignment below compiles only while the field stays non-private and non-final, and the
   * annotation string must carry the field's current full name.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAppliedEventDeepLinkPolicy.createEventApplyHistoryIntent")
  public static void injectCreateEventApplyHistoryIntent(ValrazoAppliedEventDeepLinkPolicy instance,
      EventApplyHistoryIntentFactory createEventApplyHistoryIntent) {
    instance.createEventApplyHistoryIntent = createEventApplyHistoryIntent;
  }
}
