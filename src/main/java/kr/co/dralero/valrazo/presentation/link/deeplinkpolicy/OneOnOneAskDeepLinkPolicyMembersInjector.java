/*
 * Injects a ChallengeIntentFactory into the createQuestionIntent field of an existing
 * OneOnOneAskDeepLinkPolicy. The instance form draws the value from its provider in injectMembers
 * and forwards it to the static setter. That setter can also be called on its own with a ready
 * value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.ChallengeIntentFactory;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class OneOnOneAskDeepLinkPolicyMembersInjector implements MembersInjector<OneOnOneAskDeepLinkPolicy> {
  public final javax.inject.Provider<ChallengeIntentFactory> questionIntentProvider;

  public OneOnOneAskDeepLinkPolicyMembersInjector(
      javax.inject.Provider<ChallengeIntentFactory> createQuestionIntentProvider) {
    this.questionIntentProvider = createQuestionIntentProvider;
  }

  public static MembersInjector<OneOnOneAskDeepLinkPolicy> create(
      javax.inject.Provider<ChallengeIntentFactory> createQuestionIntentProvider) {
    return new OneOnOneAskDeepLinkPolicyMembersInjector(createQuestionIntentProvider);
  }

  /**
   * Each call makes one provider request and overwrites the field, so repeated injection keeps
   * only the last value.
   */
  @Override
  public void injectMembers(OneOnOneAskDeepLinkPolicy instance) {
    injectCreateQuestionIntent(instance, questionIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OneOnOneAskDeepLinkPolicy.createQuestionIntent")
  public static void injectCreateQuestionIntent(OneOnOneAskDeepLinkPolicy instance,
      ChallengeIntentFactory createQuestionIntent) {
    // Assigns the argument without any check.
    instance.createQuestionIntent = createQuestionIntent;
  }
}
