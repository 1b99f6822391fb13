/*
 * Builds EventContentActivity.IntentFactory objects on demand: get() takes one
 * OnboardingIntentFactory from the stored provider and passes it to newInstance, which constructs
 * a new IntentFactory each time.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.navigation.OnboardingIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventContentArgsFactory implements Factory<EventContentActivity.IntentFactory> {
  public final Provider<OnboardingIntentFactory> createEventWebIntentProvider;

  public EventContentArgsFactory(
      Provider<OnboardingIntentFactory> createEventWebIntentProvider) {
    this.createEventWebIntentProvider = createEventWebIntentProvider;
  }

  @Override
  public EventContentActivity.IntentFactory get() {
    // The provider is read only here, so its binding is resolved on each get() call, not when
    // create or the constructor runs.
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
    // Callers that already hold an OnboardingIntentFactory can use this directly without any
    // provider.
    return new EventContentActivity.IntentFactory(createEventWebIntent);
  }
}
