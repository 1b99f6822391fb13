/*
 * Builds a Dagger members injector that fills ten fields of a LorleZoContentActivity, covering
 * location, link, intent-factory, sharing, tracking and utility collaborators. One Provider per
 * field is stored at construction. injectMembers queries each provider once, in declaration order,
 * and passes the value to a public static setter that assigns the activity field. The static
 * setters hold no state and can be used on their own to set one field.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import app.deeplink.LinkSenderWithInt;
import app.deeplink.ShareIntentBuilder;
import app.location.LocationProvider;
import app.navigation.EditorIntents;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.StoreIntents;
import notification.settings.IntentLauncher;

import javax.inject.Provider;

/**
 * Sets the ten injected fields of LorleZoContentActivity. Providers are kept and queried again
 * on each injectMembers call, so scoping decides whether instances are shared.
 */
@QualifierMetadata
@DaggerGenerated
public final class LorleZoContentActivityMembersInjector implements MembersInjector<LorleZoContentActivity> {
  /**
   * This provider field has no Provider suffix because it is named after the activity's
   * locationProvider field. It holds a provider of LocationProvider, not a LocationProvider
   * itself.
   */
  public final Provider<LocationProvider> locationProvider;

  /**
   * Provider field names mirror the target activity fields rather than the supplied types:
   * appAlarmChecker receives an IntentLauncher, plusOnOneLink a LinkSenderWithInt, and
   * otherUserReviewIntent a StoreIntents.
   */
  public final Provider<IntentLauncher> appAlarmCheckerProvider;

  public final Provider<LinkSenderWithInt> plusOnOneLinkProvider;

  public final Provider<StoreIntents> otherUserReviewIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<EditorIntents> createLorleZoEditorDetailIntentProvider;

  /**
   * shareOSMessage receives a ShareIntentBuilder, and createLorleZoEditorDetailIntent above
   * receives an EditorIntents.
   */
  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<ApplicationUtil> applicationUtilProvider;

  /**
   * Parameters are assigned to fields with no checks. Each parameter has a distinct Provider type,
   * so passing them in the wrong order fails to compile rather than crossing fields.
   */
  public LorleZoContentActivityMembersInjector(
      Provider<LocationProvider> locationProvider,
      Provider<IntentLauncher> appAlarmCheckerProvider,
      Provider<LinkSenderWithInt> plusOnOneLinkProvider,
      Provider<StoreIntents> otherUserReviewIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<EditorIntents> createLorleZoEditorDetailIntentProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<ApplicationUtil> applicationUtilProvider) {
    this.locationProvider = locationProvider;
    this.appAlarmCheckerProvider = appAlarmCheckerProvider;
    this.plusOnOneLinkProvider = plusOnOneLinkProvider;
    this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createLorleZoEditorDetailIntentProvider = createLorleZoEditorDetailIntentProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.applicationUtilProvider = applicationUtilProvider;
  }

  /**
   * Static factory that returns the interface type and forwards the providers unchanged, in the
   * constructor's order.
   */
  public static MembersInjector<LorleZoContentActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<IntentLauncher> appAlarmCheckerProvider,
      Provider<LinkSenderWithInt> plusOnOneLinkProvider,
      Provider<StoreIntents> otherUserReviewIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<EditorIntents> createLorleZoEditorDetailIntentProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<ApplicationUtil> applicationUtilProvider) {
    return new LorleZoContentActivityMembersInjector(locationProvider, appAlarmCheckerProvider, plusOnOneLinkProvider, otherUserReviewIntentProvider, createProductDetailIntentProvider, createLorleZoEditorDetailIntentProvider, shareOSMessageProvider, internalLinkManagerProvider, myBrazeProvider, applicationUtilProvider);
  }

  @Override
  public void injectMembers(LorleZoContentActivity instance) {
    // With a null instance, locationProvider.get runs first, and the first setter then throws
    // NullPointerException before any field is written.
    injectLocationProvider(instance, locationProvider.get());
    injectAppAlarmChecker(instance, appAlarmCheckerProvider.get());
    injectPlusOnOneLink(instance, plusOnOneLinkProvider.get());
    injectOtherUserReviewIntent(instance, otherUserReviewIntentProvider.get());
    // If a get here throws, the four fields set above keep their new values and the remaining six
    // keep whatever they held before.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateLorleZoEditorDetailIntent(instance, createLorleZoEditorDetailIntentProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    // After this last write all ten fields are set. Calling injectMembers again overwrites each
    // one with what its provider returns at that time.
    injectApplicationUtil(instance, applicationUtilProvider.get());
  }

  /**
   * Each static setter writes the field directly, so LorleZoContentActivity must keep these
   * fields non-private. The signature string must match the field name exactly.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.locationProvider")
  public static void injectLocationProvider(LorleZoContentActivity instance,
      LocationProvider locationProvider) {
    // Plain assignment: a null argument is stored as null, and any previous value is replaced.
    instance.locationProvider = locationProvider;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.appAlarmChecker")
  public static void injectAppAlarmChecker(LorleZoContentActivity instance,
      IntentLauncher appAlarmChecker) {
    instance.appAlarmChecker = appAlarmChecker;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.plusOnOneLink")
  public static void injectPlusOnOneLink(LorleZoContentActivity instance,
      LinkSenderWithInt plusOnOneLink) {
    instance.plusOnOneLink = plusOnOneLink;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.otherUserReviewIntent")
  public static void injectOtherUserReviewIntent(LorleZoContentActivity instance,
      StoreIntents otherUserReviewIntent) {
    instance.otherUserReviewIntent = otherUserReviewIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(LorleZoContentActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // No setter reads or validates its argument, so the setters have no order dependency among
    // themselves; any subset can be called in any sequence.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.createLorleZoEditorDetailIntent")
  public static void injectCreateLorleZoEditorDetailIntent(LorleZoContentActivity instance,
      EditorIntents createLorleZoEditorDetailIntent) {
    instance.createLorleZoEditorDetailIntent = createLorleZoEditorDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.shareOSMessage")
  public static void injectShareOSMessage(LorleZoContentActivity instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  /**
   * Fields of the same InternalLinkManager and BrazeEventTracker types also sit on
   * LorleZoActivity, and each is filled by its own injector.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.internalLinkManager")
  public static void injectInternalLinkManager(LorleZoContentActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.myBraze")
  public static void injectMyBraze(LorleZoContentActivity instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoContentActivity.applicationUtil")
  public static void injectApplicationUtil(LorleZoContentActivity instance,
      ApplicationUtil applicationUtil) {
    instance.applicationUtil = applicationUtil;
  }
}
