/*
 * Sets the createAdSurveyCompleteIntent field of an AdSurveyActivity: on each call, injectMembers
 * fetches a DateIntentFactory from the stored provider and passes it to the static injector, which
 * assigns the field directly.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.DateIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class AdSurveyActivityMembersInjector implements MembersInjector<AdSurveyActivity> {
  public final Provider<DateIntentFactory> createAdSurveyCompleteIntentProvider;

  public AdSurveyActivityMembersInjector(
      Provider<DateIntentFactory> createAdSurveyCompleteIntentProvider) {
    this.createAdSurveyCompleteIntentProvider = createAdSurveyCompleteIntentProvider;
  }

  public static MembersInjector<AdSurveyActivity> create(
      Provider<DateIntentFactory> createAdSurveyCompleteIntentProvider) {
    return new AdSurveyActivityMembersInjector(createAdSurveyCompleteIntentProvider);
  }

  @Override
  public void injectMembers(AdSurveyActivity instance) {
    injectCreateAdSurveyCompleteIntent(instance, createAdSurveyCompleteIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity.createAdSurveyCompleteIntent")
  public static void injectCreateAdSurveyCompleteIntent(AdSurveyActivity instance,
      DateIntentFactory createAdSurveyCompleteIntent) {
    // This assignment from another class needs the field to be non-private within this package,
    // and renaming the field means changing both this line and the signature string above.
    instance.createAdSurveyCompleteIntent = createAdSurveyCompleteIntent;
  }
}
