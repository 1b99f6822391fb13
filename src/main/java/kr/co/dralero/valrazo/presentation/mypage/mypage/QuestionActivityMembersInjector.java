/*
 * Sets the single FaqActivityIntentFactory field of a QuestionActivity from a provider that is
 * stored at construction or passed through create.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import app.navigation.FaqActivityIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class QuestionActivityMembersInjector implements MembersInjector<QuestionActivity> {
  /**
   * Queried on every injectMembers call, so each injection asks it for a value.
   */
  public final Provider<FaqActivityIntentFactory> createFaqIntentProvider;

  public QuestionActivityMembersInjector(
      Provider<FaqActivityIntentFactory> createFaqIntentProvider) {
    this.createFaqIntentProvider = createFaqIntentProvider;
  }

  public static MembersInjector<QuestionActivity> create(
      Provider<FaqActivityIntentFactory> createFaqIntentProvider) {
    return new QuestionActivityMembersInjector(createFaqIntentProvider);
  }

  @Override
  public void injectMembers(QuestionActivity instance) {
    // The provider's value is handed to the static setter, which writes createFaqIntent.
    injectCreateFaqIntent(instance, createFaqIntentProvider.get());
  }

  /**
   * Static, so the field can also be set directly with a factory that is already in hand. The
   * annotation names the field written.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.QuestionActivity.createFaqIntent")
  public static void injectCreateFaqIntent(QuestionActivity instance,
      FaqActivityIntentFactory createFaqIntent) {
    instance.createFaqIntent = createFaqIntent;
  }
}
