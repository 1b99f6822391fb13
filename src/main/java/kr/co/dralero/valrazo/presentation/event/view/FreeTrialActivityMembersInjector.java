/*
 * Fills five fields of a FreeTrialActivity through the Dagger MembersInjector interface. Providers
 * are captured when the injector is built, either by the constructor or by the create factory.
 * injectMembers later pulls one value from each and hands it to a public static setter that
 * performs a single field assignment.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import dagger.MembersInjector;

import app.navigation.MainTabIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.ShareIntents;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class FreeTrialActivityMembersInjector implements MembersInjector<FreeTrialActivity> {
  /**
   * Each provider is final and stored as passed; get() is called on it only when injectMembers
   * runs.
   */
  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public FreeTrialActivityMembersInjector(Provider<BrazeEventTracker> myBrazeProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    // No null checks: a null provider is stored and causes a NullPointerException only at the
    // matching get() in injectMembers.
    this.myBrazeProvider = myBrazeProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<FreeTrialActivity> create(Provider<BrazeEventTracker> myBrazeProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    // Parameters pass straight through in the constructor's order; the distinct Provider types
    // make a misordered call fail to compile.
    return new FreeTrialActivityMembersInjector(myBrazeProvider, mainIntentProvider, eventContentIntentProvider, createReviewWriteIntentProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(FreeTrialActivity instance) {
    // The order is fixed, from myBraze to internalLinkManager; an exception from any get() stops
    // the sequence and leaves later fields as they were.
    injectMyBraze(instance, myBrazeProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity.myBraze")
  public static void injectMyBraze(FreeTrialActivity instance, BrazeEventTracker myBraze) {
    // Plain assignment with no checks, so a null value clears the field; the field must be
    // non-private and non-final for this line to compile.
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity.mainIntent")
  public static void injectMainIntent(FreeTrialActivity instance, MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity.eventContentIntent")
  public static void injectEventContentIntent(FreeTrialActivity instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(FreeTrialActivity instance,
      ShareIntents createReviewWriteIntent) {
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity.internalLinkManager")
  public static void injectInternalLinkManager(FreeTrialActivity instance,
      InternalLinkManager internalLinkManager) {
    // Last write made by injectMembers; when called from there, the four preceding fields have
    // already been assigned.
    instance.internalLinkManager = internalLinkManager;
  }
}
