/*
 * Fills the createConditionCheckWebIntent field of an existing ConditionCheckDeepLinkPolicy with
 * an EventIntents object. injectMembers reads the stored provider once per call and delegates to
 * the static injectCreateConditionCheckWebIntent, which performs a direct field write.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.EventIntents;

@QualifierMetadata
@DaggerGenerated
public final class ConditionCheckDeepLinkPolicyMembersInjector implements MembersInjector<ConditionCheckDeepLinkPolicy> {
  public final Provider<EventIntents> createConditionCheckWebIntentProvider;

  public ConditionCheckDeepLinkPolicyMembersInjector(
      Provider<EventIntents> createConditionCheckWebIntentProvider) {
    this.createConditionCheckWebIntentProvider = createConditionCheckWebIntentProvider;
  }

  /**
   * Only wraps the given provider; nothing is fetched from it until injectMembers runs.
   */
  public static MembersInjector<ConditionCheckDeepLinkPolicy> create(
      Provider<EventIntents> createConditionCheckWebIntentProvider) {
    return new ConditionCheckDeepLinkPolicyMembersInjector(createConditionCheckWebIntentProvider);
  }

  @Override
  public void injectMembers(ConditionCheckDeepLinkPolicy instance) {
    injectCreateConditionCheckWebIntent(instance, createConditionCheckWebIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ConditionCheckDeepLinkPolicy.createConditionCheckWebIntent")
  public static void injectCreateConditionCheckWebIntent(
      ConditionCheckDeepLinkPolicy instance, EventIntents createConditionCheckWebIntent) {
    // The write goes around any setter, so it needs the field to be reachable from this package;
    // passing null stores null.
    instance.createConditionCheckWebIntent = createConditionCheckWebIntent;
  }
}
