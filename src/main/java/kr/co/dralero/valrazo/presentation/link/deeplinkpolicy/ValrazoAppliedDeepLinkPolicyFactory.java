/*
 * Each get() constructs the policy first and only then injects the EventApplyHistoryIntentFactory.
 * The field write is delegated to
 * ValrazoAppliedDeepLinkPolicyMembersInjector.injectCreateEventApplyHistoryIntent rather than done
 * here.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.EventApplyHistoryIntentFactory;

/**
 * Produces ValrazoAppliedEventDeepLinkPolicy with createEventApplyHistoryIntent taken from an
 * EventApplyHistoryIntentFactory provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValrazoAppliedDeepLinkPolicyFactory implements Factory<ValrazoAppliedEventDeepLinkPolicy> {
  /**
   * Public final reference to the provider. Its value is fetched per get(), so two get() calls
   * make two lookups.
   */
  public final Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider;

  public ValrazoAppliedDeepLinkPolicyFactory(
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider) {
    this.createEventApplyHistoryIntentProvider = createEventApplyHistoryIntentProvider;
  }

  @Override
  public ValrazoAppliedEventDeepLinkPolicy get() {
    ValrazoAppliedEventDeepLinkPolicy instance = newInstance();
    // If the provider throws, the new policy is discarded and the exception propagates.
    ValrazoAppliedDeepLinkPolicyMembersInjector.injectCreateEventApplyHistoryIntent(instance, createEventApplyHistoryIntentProvider.get());
    return instance;
  }

  public static ValrazoAppliedDeepLinkPolicyFactory create(
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider) {
    // Static equivalent of the constructor; no lookup occurs.
    return new ValrazoAppliedDeepLinkPolicyFactory(createEventApplyHistoryIntentProvider);
  }

  /**
   * Leaves createEventApplyHistoryIntent null until injected.
   */
  public static ValrazoAppliedEventDeepLinkPolicy newInstance() {
    return new ValrazoAppliedEventDeepLinkPolicy();
  }
}
