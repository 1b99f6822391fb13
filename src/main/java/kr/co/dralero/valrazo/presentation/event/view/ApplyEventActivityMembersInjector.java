/*
 * Fills four fields of an ApplyEventActivity from providers kept at construction: a
 * ProfileIntentFactory, an EventTermsActivityIntentFactory, an EventDetailIntentFactory and a
 * BrazeEventTracker. injectMembers reads each provider once per call and passes the value to a
 * matching static injector, and each injector writes one field. The static injectors can also be
 * called alone to set a single field. Whatever a provider returns is stored as is.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.EventDetailIntentFactory;
import app.navigation.ProfileIntentFactory;
import app.navigation.EventTermsActivityIntentFactory;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

@DaggerGenerated
@QualifierMetadata
public final class ApplyEventActivityMembersInjector implements MembersInjector<ApplyEventActivity> {
  public final Provider<ProfileIntentFactory> createEventApplyCompleteIntentProvider;

  public final Provider<EventTermsActivityIntentFactory> createEventTermsIntentProvider;

  public final Provider<EventDetailIntentFactory> createPostcodeSearchIntentProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public ApplyEventActivityMembersInjector(
      Provider<ProfileIntentFactory> createEventApplyCompleteIntentProvider,
      Provider<EventTermsActivityIntentFactory> createEventTermsIntentProvider,
      Provider<EventDetailIntentFactory> createPostcodeSearchIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider) {
    this.createEventApplyCompleteIntentProvider = createEventApplyCompleteIntentProvider;
    this.createEventTermsIntentProvider = createEventTermsIntentProvider;
    this.createPostcodeSearchIntentProvider = createPostcodeSearchIntentProvider;
    this.myBrazeProvider = myBrazeProvider;
  }

  public static MembersInjector<ApplyEventActivity> create(
      Provider<ProfileIntentFactory> createEventApplyCompleteIntentProvider,
      Provider<EventTermsActivityIntentFactory> createEventTermsIntentProvider,
      Provider<EventDetailIntentFactory> createPostcodeSearchIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider) {
    // Exposes the result only as a MembersInjector<ApplyEventActivity>; callers that need the
    // static injectors reach them through the class name.
    return new ApplyEventActivityMembersInjector(createEventApplyCompleteIntentProvider, createEventTermsIntentProvider, createPostcodeSearchIntentProvider, myBrazeProvider);
  }

  @Override
  public void injectMembers(ApplyEventActivity instance) {
    // Fields are set in declaration order; if a provider's get() throws, the fields before it are
    // already written and the later ones keep their previous values.
    injectCreateEventApplyCompleteIntent(instance, createEventApplyCompleteIntentProvider.get());
    injectCreateEventTermsIntent(instance, createEventTermsIntentProvider.get());
    injectCreatePostcodeSearchIntent(instance, createPostcodeSearchIntentProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity.createEventApplyCompleteIntent")
  public static void injectCreateEventApplyCompleteIntent(ApplyEventActivity instance,
      ProfileIntentFactory createEventApplyCompleteIntent) {
    // Each static injector assigns one field directly, so that field in ApplyEventActivity must
    // stay non-private within this package; renaming it means updating the assignment and its
    // signature string together.
    instance.createEventApplyCompleteIntent = createEventApplyCompleteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity.createEventTermsIntent")
  public static void injectCreateEventTermsIntent(ApplyEventActivity instance,
      EventTermsActivityIntentFactory createEventTermsIntent) {
    instance.createEventTermsIntent = createEventTermsIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity.createPostcodeSearchIntent")
  public static void injectCreatePostcodeSearchIntent(ApplyEventActivity instance,
      EventDetailIntentFactory createPostcodeSearchIntent) {
    instance.createPostcodeSearchIntent = createPostcodeSearchIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity.myBraze")
  public static void injectMyBraze(ApplyEventActivity instance, BrazeEventTracker myBraze) {
    // Stores the tracker exactly as given; whether repeated injectMembers calls share one tracker
    // or get new ones depends on how its provider is bound.
    instance.myBraze = myBraze;
  }
}
