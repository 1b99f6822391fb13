package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import fi.g_2;

import kj.k_2;

import rn.c_2;

import app.navigation.PageIntentFactory;

import app.navigation.CartIntentFactory;

import app.navigation.MyPageIntentFactory;

import notification.settings.IntentLauncher;

import kj.e_2;

import kj.w_2;

/**
 * Copies one value from each of four providers into the matching SettingActivity field. It keeps
 * no state besides the providers.
 */
@e_2
@w_2
public final class SettingActivityInjector implements g_2<SettingActivity> {
  public final c_2<PageIntentFactory> valraZoSimpleWebActivityIntentProvider;

  public final c_2<IntentLauncher> appAlarmCheckerProvider;

  public final c_2<CartIntentFactory> devToolIntentProvider;

  public final c_2<MyPageIntentFactory> accountSettingIntentProvider;

  /**
   * All four parameter types differ, so passing the arguments in the wrong order fails to compile
   * instead of filling the wrong field.
   */
  public SettingActivityInjector(
      c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      c_2<IntentLauncher> appAlarmCheckerProvider,
      c_2<CartIntentFactory> createDevToolIntentProvider,
      c_2<MyPageIntentFactory> createAccountSettingIntentProvider) {
    this.valraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.appAlarmCheckerProvider = appAlarmCheckerProvider;
    this.devToolIntentProvider = createDevToolIntentProvider;
    this.accountSettingIntentProvider = createAccountSettingIntentProvider;
  }

  public static g_2<SettingActivity> create(
      c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      c_2<IntentLauncher> appAlarmCheckerProvider,
      c_2<CartIntentFactory> createDevToolIntentProvider,
      c_2<MyPageIntentFactory> createAccountSettingIntentProvider) {
    return new SettingActivityInjector(createValraZoSimpleWebActivityIntentProvider, appAlarmCheckerProvider, createDevToolIntentProvider, createAccountSettingIntentProvider);
  }

  /**
   * Static, so one field can be set without an injector. The value is stored as given, null
   * included.
   */
  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity.appAlarmChecker")
  public static void injectAppAlarmChecker(SettingActivity instance,
      IntentLauncher appAlarmChecker) {
    instance.appAlarmChecker = appAlarmChecker;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity.createAccountSettingIntent")
  public static void injectAccountSettingIntent(SettingActivity instance,
      MyPageIntentFactory createAccountSettingIntent) {
    instance.createAccountSettingIntent = createAccountSettingIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity.createDevToolIntent")
  public static void injectDevToolIntent(SettingActivity instance,
      CartIntentFactory createDevToolIntent) {
    instance.createDevToolIntent = createDevToolIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity.createValraZoSimpleWebActivityIntent")
  public static void injectValraZoSimpleWebActivityIntent(SettingActivity instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Each provider is asked once per call, in this order. If a get() throws, fields set before it
    // keep their new values and later ones are left untouched.
    injectValraZoSimpleWebActivityIntent(instance, valraZoSimpleWebActivityIntentProvider.get());
    injectAppAlarmChecker(instance, appAlarmCheckerProvider.get());
    injectDevToolIntent(instance, devToolIntentProvider.get());
    injectAccountSettingIntent(instance, accountSettingIntentProvider.get());
  }
}
