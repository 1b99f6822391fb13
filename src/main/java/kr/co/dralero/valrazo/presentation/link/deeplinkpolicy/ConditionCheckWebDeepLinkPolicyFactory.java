/*
 * Hands out ConditionCheckDeepLinkPolicy objects. Each get() creates a new one and sets its web
 * intent dependency from an EventIntents provider. The value goes in through the static setter on
 * ConditionCheckDeepLinkPolicyMembersInjector rather than as a constructor argument.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.EventIntents;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class ConditionCheckWebDeepLinkPolicyFactory implements Factory<ConditionCheckDeepLinkPolicy> {
  public final javax.inject.Provider<EventIntents> conditionCheckWebIntentProvider;

  public ConditionCheckWebDeepLinkPolicyFactory(
      javax.inject.Provider<EventIntents> createConditionCheckWebIntentProvider) {
    this.conditionCheckWebIntentProvider = createConditionCheckWebIntentProvider;
  }

  @Override
  public ConditionCheckDeepLinkPolicy get() {
    ConditionCheckDeepLinkPolicy instance = newInstance();
    // The provider is consulted here on every get(), not when the factory is built, and any
    // failure in it surfaces from get().
    ConditionCheckDeepLinkPolicyMembersInjector.injectCreateConditionCheckWebIntent(instance, conditionCheckWebIntentProvider.get());
    return instance;
  }

  /**
   * A static alternative to the constructor, taking the same single argument.
   */
  public static ConditionCheckWebDeepLinkPolicyFactory create(
      javax.inject.Provider<EventIntents> createConditionCheckWebIntentProvider) {
    return new ConditionCheckWebDeepLinkPolicyFactory(createConditionCheckWebIntentProvider);
  }

  public static ConditionCheckDeepLinkPolicy newInstance() {
    return new ConditionCheckDeepLinkPolicy();
  }
}
