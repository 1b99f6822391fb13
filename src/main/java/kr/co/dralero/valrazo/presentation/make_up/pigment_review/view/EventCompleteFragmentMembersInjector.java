/*
 * Copies an ExternalIntentFactory from a provider into EventCompleteFragment's
 * createMakeupGiveawayIntent field. The provider is fixed when the injector is built. Each
 * injectMembers call asks the provider for a value and passes it to the static setter. Callers can
 * also call that setter directly with a value of their own.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.ExternalIntentFactory;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class EventCompleteFragmentMembersInjector implements MembersInjector<EventCompleteFragment> {
  public final Provider<ExternalIntentFactory> makeupGiveawayIntentProvider;

  public EventCompleteFragmentMembersInjector(
      Provider<ExternalIntentFactory> createMakeupGiveawayIntentProvider) {
    this.makeupGiveawayIntentProvider = createMakeupGiveawayIntentProvider;
  }

  public static MembersInjector<EventCompleteFragment> create(
      Provider<ExternalIntentFactory> createMakeupGiveawayIntentProvider) {
    return new EventCompleteFragmentMembersInjector(createMakeupGiveawayIntentProvider);
  }

  @Override
  public void injectMembers(EventCompleteFragment instance) {
    // get runs on every injection, so injecting the same fragment twice fetches twice and
    // overwrites the field with the later value. If get throws, the field keeps whatever it held
    // before.
    injectCreateMakeupGiveawayIntent(instance, makeupGiveawayIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragment.createMakeupGiveawayIntent")
  public static void injectCreateMakeupGiveawayIntent(EventCompleteFragment instance,
      ExternalIntentFactory createMakeupGiveawayIntent) {
    instance.createMakeupGiveawayIntent = createMakeupGiveawayIntent;
  }
}
