/*
 * Fills seven injected fields of ValrazoWebFragment from providers. Through the constructor or
 * create, one provider is stored for each field. injectMembers then asks each provider for a value
 * and passes it to a static setter that writes the matching field. The setters are public and
 * static, so each can also be called on its own to set a single field.
 */
package kr.co.dralero.valrazo.presentation.webview;

import dagger.MembersInjector;

import app.binding.DispatcherQualifier;
import app.binding.DispatcherType;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager;

import javax.inject.Provider;

import app.deeplink.WebOneLinkSender;
import app.deeplink.ShareIntentBuilder;
import app.location.LocationProvider;

import app.shoplive.ShopLiveManager;

import notification.settings.IntentLauncher;

/**
 * The empty ScopeMetadata marks the injector as unscoped. QualifierMetadata records the one
 * qualifier that a field here uses, the dispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("app.binding.DispatcherQualifier")
public final class ValrazoWebFragment_MembersInjector implements MembersInjector<ValrazoWebFragment> {
  /**
   * The provider fields are final and are read on every injectMembers call; nothing in this class
   * keeps the values they return.
   */
  public final Provider<LocationProvider> locationProvider;

  /**
   * Supplies the IntentLauncher that injectAppAlarmChecker writes to the fragment's
   * appAlarmChecker field.
   */
  public final Provider<IntentLauncher> appAlarmCheckerProvider;

  /**
   * Supplies the ShareIntentBuilder that ends up in the fragment's shareOSMessage field.
   */
  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  /**
   * Supplies the WebOneLinkSender for the fragment's webOneLink field.
   */
  public final Provider<WebOneLinkSender> webOneLinkProvider;

  /**
   * Supplies the dispatcher for the Main-qualified field. Which dispatcher arrives depends only on
   * the provider passed in.
   */
  public final Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Supplies the ShopLiveManager for the fragment's valrazoShopLive field.
   */
  public final Provider<ShopLiveManager> valrazoShopLiveProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * Parameter order must match create and the field list; each provider has a different type
   * argument, so a swap fails to compile.
   */
  public ValrazoWebFragment_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<IntentLauncher> appAlarmCheckerProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<WebOneLinkSender> webOneLinkProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcherProvider,
      Provider<ShopLiveManager> valrazoShopLiveProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    // The constructor only stores the providers; none of them is asked for a value until
    // injectMembers runs.
    this.locationProvider = locationProvider;
    this.appAlarmCheckerProvider = appAlarmCheckerProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.webOneLinkProvider = webOneLinkProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.valrazoShopLiveProvider = valrazoShopLiveProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds nothing beyond
   * calling it.
   */
  public static MembersInjector<ValrazoWebFragment> create(
      Provider<LocationProvider> locationProvider,
      Provider<IntentLauncher> appAlarmCheckerProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<WebOneLinkSender> webOneLinkProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcherProvider,
      Provider<ShopLiveManager> valrazoShopLiveProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    return new ValrazoWebFragment_MembersInjector(locationProvider, appAlarmCheckerProvider, shareOSMessageProvider, webOneLinkProvider, mainDispatcherProvider, valrazoShopLiveProvider, inAppReviewManagerProvider);
  }

  /**
   * Calls get() on every provider on each call, in this order; if one throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(ValrazoWebFragment instance) {
    // Values are fetched one injection at a time. A provider that returns a new object on each
    // get() therefore gives each injected fragment its own instance.
    injectLocationProvider(instance, locationProvider.get());
    injectAppAlarmChecker(instance, appAlarmCheckerProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectWebOneLink(instance, webOneLinkProvider.get());
    // The dispatcher is fetched here like every other value, not once at construction.
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectValrazoShopLive(instance, valrazoShopLiveProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks; a null argument is stored as null.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.appAlarmChecker")
  public static void injectAppAlarmChecker(ValrazoWebFragment instance, IntentLauncher appAlarmChecker) {
    // Writes the field directly from Java, so appAlarmChecker must stay reachable from this
    // package; a private field would not compile here.
    instance.appAlarmChecker = appAlarmChecker;
  }

  /**
   * InjectedFieldSignature records the full name of the field this setter writes. It has to name
   * the same field that the body assigns.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.valrazoShopLive")
  public static void injectValrazoShopLive(ValrazoWebFragment instance, ShopLiveManager valrazoShopLive) {
    instance.valrazoShopLive = valrazoShopLive;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.inAppReviewManager")
  public static void injectInAppReviewManager(ValrazoWebFragment instance,
      InAppReviewManager inAppReviewManager) {
    // A later call overwrites any value already in the field, and the same holds for every setter
    // here.
    instance.inAppReviewManager = inAppReviewManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.locationProvider")
  public static void injectLocationProvider(ValrazoWebFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * The Main qualifier is metadata here; changing it alone does not change what
   * mainDispatcherProvider supplies.
   */
  @DispatcherQualifier(
      valraZoDispatchers = DispatcherType.Main
  )
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.mainDispatcher")
  public static void injectMainDispatcher(ValrazoWebFragment instance, kotlinx.coroutines.CoroutineDispatcher mainDispatcher) {
    // Stores whatever dispatcher is passed in; a direct call can pass any dispatcher, Main or not.
    instance.mainDispatcher = mainDispatcher;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.shareOSMessage")
  public static void injectShareOSMessage(ValrazoWebFragment instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.webOneLink")
  public static void injectWebOneLink(ValrazoWebFragment instance, WebOneLinkSender webOneLink) {
    // After injectMembers has run without a throw, this is the last of the seven fields assigned
    // in the order of the calls above.
    instance.webOneLink = webOneLink;
  }
}
