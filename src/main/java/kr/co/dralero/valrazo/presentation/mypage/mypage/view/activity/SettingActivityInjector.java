/*
 * Fills four fields of SettingActivity, each from its own Provider captured at construction. The
 * fields are a web-page intent factory, an alarm checker, a dev-tool intent factory and an
 * account-setting intent factory. injectMembers pulls one value from each provider and assigns it
 * through a static per-field setter. Because the setters are public and static, a single field can
 * be set directly without any provider. Each @InjectedFieldSignature string names the activity
 * field its setter writes.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.navigation.PageIntentFactory;

import app.navigation.CartIntentFactory;

import app.navigation.MyPageIntentFactory;

import notification.settings.IntentLauncher;

import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  public final Provider<PageIntentFactory> valraZoSimpleWebActivityIntentProvider;

  public final Provider<IntentLauncher> appAlarmCheckerProvider;

  public final Provider<CartIntentFactory> devToolIntentProvider;

  public final Provider<MyPageIntentFactory> accountSettingIntentProvider;

  /**
   * Parameters are positional, and create passes them in this same order: page factory, launcher,
   * cart factory, my-page factory. The stored fields drop the create prefix.
   */
  public SettingActivityInjector(
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<IntentLauncher> appAlarmCheckerProvider,
      Provider<CartIntentFactory> createDevToolIntentProvider,
      Provider<MyPageIntentFactory> createAccountSettingIntentProvider) {
    this.valraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.appAlarmCheckerProvider = appAlarmCheckerProvider;
    // The CartIntentFactory provider is stored as devToolIntentProvider and later fills
    // createDevToolIntent.
    this.devToolIntentProvider = createDevToolIntentProvider;
    this.accountSettingIntentProvider = createAccountSettingIntentProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<IntentLauncher> appAlarmCheckerProvider,
      Provider<CartIntentFactory> createDevToolIntentProvider,
      Provider<MyPageIntentFactory> createAccountSettingIntentProvider) {
    return new SettingActivityInjector(createValraZoSimpleWebActivityIntentProvider, appAlarmCheckerProvider, createDevToolIntentProvider, createAccountSettingIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity.appAlarmChecker")
  public static void injectAppAlarmChecker(SettingActivity instance,
      IntentLauncher appAlarmChecker) {
    // Direct field assignment, so SettingActivity must keep these fields accessible to this class
    // rather than private.
    instance.appAlarmChecker = appAlarmChecker;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity.createAccountSettingIntent")
  public static void injectAccountSettingIntent(SettingActivity instance,
      MyPageIntentFactory createAccountSettingIntent) {
    // The MyPageIntentFactory value becomes the activity's createAccountSettingIntent.
    instance.createAccountSettingIntent = createAccountSettingIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity.createDevToolIntent")
  public static void injectDevToolIntent(SettingActivity instance,
      CartIntentFactory createDevToolIntent) {
    instance.createDevToolIntent = createDevToolIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity.createValraZoSimpleWebActivityIntent")
  public static void injectValraZoSimpleWebActivityIntent(SettingActivity instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Fields are set in this order: web page, alarm checker, dev tool, account setting. If a
    // provider's get() throws, the fields after it stay unset.
    injectValraZoSimpleWebActivityIntent(instance, valraZoSimpleWebActivityIntentProvider.get());
    injectAppAlarmChecker(instance, appAlarmCheckerProvider.get());
    injectDevToolIntent(instance, devToolIntentProvider.get());
    // Each provider is asked once per injectMembers call, so injecting two activities calls every
    // get() twice.
    injectAccountSettingIntent(instance, accountSettingIntentProvider.get());
  }
}
