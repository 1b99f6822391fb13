package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import fi.g_2;

import kj.k_2;

import rn.c_2;

import app.navigation.MainTabIntentFactory;

import app.navigation.WebViewIntents;

import kj.e_2;

import kj.w_2;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

/**
 * Copies one value from each of three providers into the matching WithdrawalReasonActivity field.
 * It keeps no state besides the providers.
 */
@e_2
@w_2
public final class WithdrawalReasonActivityInjector implements g_2<WithdrawalReasonActivity> {
  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public final c_2<MainTabIntentFactory> mainIntentProvider;

  public final c_2<WebViewIntents> withdrawalNoticeIntentProvider;

  /**
   * The three parameter types differ, so a misordered call fails to compile rather than swapping
   * fields.
   */
  public WithdrawalReasonActivityInjector(
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<MainTabIntentFactory> mainIntentProvider,
      c_2<WebViewIntents> createWithdrawalNoticeIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.withdrawalNoticeIntentProvider = createWithdrawalNoticeIntentProvider;
  }

  public static g_2<WithdrawalReasonActivity> create(
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<MainTabIntentFactory> mainIntentProvider,
      c_2<WebViewIntents> createWithdrawalNoticeIntentProvider) {
    return new WithdrawalReasonActivityInjector(internalLinkManagerProvider, mainIntentProvider, createWithdrawalNoticeIntentProvider);
  }

  /**
   * Static, so a single field can be set directly. The value is stored as given, null included.
   */
  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity.createWithdrawalNoticeIntent")
  public static void injectWithdrawalNoticeIntent(WithdrawalReasonActivity instance,
      WebViewIntents createWithdrawalNoticeIntent) {
    instance.createWithdrawalNoticeIntent = createWithdrawalNoticeIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity.internalLinkManager")
  public static void injectInternalLinkManager(WithdrawalReasonActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity.mainIntent")
  public static void injectMainIntent(WithdrawalReasonActivity instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @Override
  public void injectMembers(WithdrawalReasonActivity instance) {
    // One get() per provider per call, in this order. A throw leaves earlier fields set and later
    // ones unchanged.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectWithdrawalNoticeIntent(instance, withdrawalNoticeIntentProvider.get());
  }
}
