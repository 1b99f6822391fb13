package kr.co.dralero.valrazo.presentation.event.view;

import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

import provider.Provider;

import app.navigation.OnboardingIntentFactory;

/**
 * Builds EventContentActivity.IntentFactory from one provider, with no qualifier or scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventContentArgsFactory implements Factory<EventContentActivity.IntentFactory> {
  public final Provider<OnboardingIntentFactory> createEventWebIntentProvider;

  public EventContentArgsFactory(
      Provider<OnboardingIntentFactory> createEventWebIntentProvider) {
    this.createEventWebIntentProvider = createEventWebIntentProvider;
  }

  /**
   * Every call queries the provider and constructs a new IntentFactory. Nothing is cached.
   */
  @Override
  public EventContentActivity.IntentFactory get() {
    return newInstance(createEventWebIntentProvider.get());
  }

  public static EventContentArgsFactory create(
      Provider<OnboardingIntentFactory> createEventWebIntentProvider) {
    return new EventContentArgsFactory(createEventWebIntentProvider);
  }

  /**
   * Proxies {@link EventContentActivity.IntentFactory#IntentFactory(OnboardingIntentFactory)}.
   */
  public static EventContentActivity.IntentFactory newInstance(
      OnboardingIntentFactory createEventWebIntent) {
    return new EventContentActivity.IntentFactory(createEventWebIntent);
  }
}
