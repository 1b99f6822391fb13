package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import app.navigation.ExternalIntentFactory;

import rn.c_2;

/**
 * Sets the single injected field of EventCompleteFragment from a provider given at construction.
 */
@kj.e_2
@w_2
public final class EventCompleteFragmentMembersInjector implements g_2<EventCompleteFragment> {
  public final c_2<ExternalIntentFactory> makeupGiveawayIntentProvider;

  public EventCompleteFragmentMembersInjector(
      c_2<ExternalIntentFactory> createMakeupGiveawayIntentProvider) {
    this.makeupGiveawayIntentProvider = createMakeupGiveawayIntentProvider;
  }

  public static g_2<EventCompleteFragment> create(
      c_2<ExternalIntentFactory> createMakeupGiveawayIntentProvider) {
    return new EventCompleteFragmentMembersInjector(createMakeupGiveawayIntentProvider);
  }

  @Override
  public void injectMembers(EventCompleteFragment instance) {
    // The provider is queried each time injectMembers runs, not when this injector is built.
    injectCreateMakeupGiveawayIntent(instance, makeupGiveawayIntentProvider.get());
  }

  /**
   * The string spells out the assigned field, so keep it in step with any rename. The field must
   * stay non-private.
   */
  @k_2("kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragment.createMakeupGiveawayIntent")
  public static void injectCreateMakeupGiveawayIntent(EventCompleteFragment instance,
      ExternalIntentFactory createMakeupGiveawayIntent) {
    instance.createMakeupGiveawayIntent = createMakeupGiveawayIntent;
  }
}
