package kr.co.dralero.valrazo.presentation.webview;

import fi.g_2;

import di.Dispatcher;
import app.binding.DispatcherType;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager;

import rn.c_2;

import app.deeplink.LinkSenderBasic3;
import app.deeplink.ShareIntentBuilder;
import app.location.LocationProvider;

import app.ixmerio.IxmeRioManager;

import notification.settings.IntentLauncher;

@e_2
@w_2("kr.co.dralero.valrazo.data.di.Dispatcher")
public final class ValrazoWebFragmentMembersInjector implements g_2<ValrazoWebFragment> {
  public final c_2<LocationProvider> locationProvider;

  public final c_2<IntentLauncher> appAlarmCheckerProvider;

  public final c_2<ShareIntentBuilder> shareOSMessageProvider;

  public final c_2<LinkSenderBasic3> webOneLinkProvider;

  public final c_2<kotlinx.coroutines.m0_2> mainDispatcherProvider;

  public final c_2<IxmeRioManager> valrazoIxmeRioProvider;

  public final c_2<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * Parameter order must match create and the field list; each provider has a different type
   * argument, so a swap fails to compile.
   */
  public ValrazoWebFragmentMembersInjector(c_2<LocationProvider> locationProvider,
      c_2<IntentLauncher> appAlarmCheckerProvider,
      c_2<ShareIntentBuilder> shareOSMessageProvider,
      c_2<LinkSenderBasic3> webOneLinkProvider,
      c_2<kotlinx.coroutines.m0_2> mainDispatcherProvider,
      c_2<IxmeRioManager> valrazoIxmeRioProvider,
      c_2<InAppReviewManager> inAppReviewManagerProvider) {
    this.locationProvider = locationProvider;
    this.appAlarmCheckerProvider = appAlarmCheckerProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.webOneLinkProvider = webOneLinkProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.valrazoIxmeRioProvider = valrazoIxmeRioProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  public static g_2<ValrazoWebFragment> create(
      c_2<LocationProvider> locationProvider,
      c_2<IntentLauncher> appAlarmCheckerProvider,
      c_2<ShareIntentBuilder> shareOSMessageProvider,
      c_2<LinkSenderBasic3> webOneLinkProvider,
      c_2<kotlinx.coroutines.m0_2> mainDispatcherProvider,
      c_2<IxmeRioManager> valrazoIxmeRioProvider,
      c_2<InAppReviewManager> inAppReviewManagerProvider) {
    return new ValrazoWebFragmentMembersInjector(locationProvider, appAlarmCheckerProvider, shareOSMessageProvider, webOneLinkProvider, mainDispatcherProvider, valrazoIxmeRioProvider, inAppReviewManagerProvider);
  }

  /**
   * Calls get() on every provider on each call, in this order; if one throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(ValrazoWebFragment instance) {
    injectLocationProvider(instance, locationProvider.get());
    injectAppAlarmChecker(instance, appAlarmCheckerProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectWebOneLink(instance, webOneLinkProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectValrazoIxmeRio(instance, valrazoIxmeRioProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks; a null argument is stored as null.
   */
  @k_2("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.appAlarmChecker")
  public static void injectAppAlarmChecker(ValrazoWebFragment instance, IntentLauncher appAlarmChecker) {
    instance.appAlarmChecker = appAlarmChecker;
  }

  @k_2("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.valrazoIxmeRio")
  public static void injectValrazoIxmeRio(ValrazoWebFragment instance, IxmeRioManager valrazoIxmeRio) {
    instance.valrazoIxmeRio = valrazoIxmeRio;
  }

  @k_2("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.inAppReviewManager")
  public static void injectInAppReviewManager(ValrazoWebFragment instance,
      InAppReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  @k_2("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.locationProvider")
  public static void injectLocationProvider(ValrazoWebFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * The Main qualifier is metadata here; changing it alone does not change what
   * mainDispatcherProvider supplies.
   */
  @Dispatcher(
      valraZoDispatchers = DispatcherType.Main
  )
  @k_2("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.mainDispatcher")
  public static void injectMainDispatcher(ValrazoWebFragment instance, kotlinx.coroutines.m0_2 mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  @k_2("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.shareOSMessage")
  public static void injectShareOSMessage(ValrazoWebFragment instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  @k_2("kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.webOneLink")
  public static void injectWebOneLink(ValrazoWebFragment instance, LinkSenderBasic3 webOneLink) {
    instance.webOneLink = webOneLink;
  }
}
