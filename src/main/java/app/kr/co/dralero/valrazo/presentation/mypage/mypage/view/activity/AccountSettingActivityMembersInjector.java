package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import auth.AuthHandler;

import fi.g_2;

import kj.k_2;

import navigation.CreateWithdrawalReasonIntent;

import rn.c_2;

/**
 * Injects the signInManager and createWithdrawalReasonIntent fields of AccountSettingActivity,
 * calling each provider's get() once per injectMembers call.
 */
@kj.e_2
@kj.w_2
public final class AccountSettingActivityMembersInjector implements g_2<AccountSettingActivity> {
  public final c_2<AuthHandler> signInManagerProvider;

  public final c_2<CreateWithdrawalReasonIntent> createWithdrawalReasonIntentProvider;

  public AccountSettingActivityMembersInjector(c_2<AuthHandler> signInManagerProvider,
      c_2<CreateWithdrawalReasonIntent> createWithdrawalReasonIntentProvider) {
    this.signInManagerProvider = signInManagerProvider;
    this.createWithdrawalReasonIntentProvider = createWithdrawalReasonIntentProvider;
  }

  public static g_2<AccountSettingActivity> create(
      c_2<AuthHandler> signInManagerProvider,
      c_2<CreateWithdrawalReasonIntent> createWithdrawalReasonIntentProvider) {
    return new AccountSettingActivityMembersInjector(signInManagerProvider, createWithdrawalReasonIntentProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // signInManager is set first. If its provider throws, createWithdrawalReasonIntent stays
    // unset.
    injectSignInManager(instance, signInManagerProvider.get());
    injectCreateWithdrawalReasonIntent(instance, createWithdrawalReasonIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity.signInManager")
  public static void injectSignInManager(AccountSettingActivity instance,
      AuthHandler signInManager) {
    // Writes the field directly, so it must stay visible to this class and not be private.
    instance.signInManager = signInManager;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity.createWithdrawalReasonIntent")
  public static void injectCreateWithdrawalReasonIntent(AccountSettingActivity instance,
      CreateWithdrawalReasonIntent createWithdrawalReasonIntent) {
    instance.createWithdrawalReasonIntent = createWithdrawalReasonIntent;
  }
}
