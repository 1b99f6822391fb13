package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import fi.g_2;

import kj.k_2;

import navigation.CreateModifyUserInformationActivityIntent;
import navigation.CreateWithdrawalDefenseIntent;
import app.navigation.MainTabIntentFactory;

import rn.c_2;

/**
 * Injects three fields into WithdrawalNoticeActivity, with one get() per provider on each
 * injectMembers call.
 */
@kj.e_2
@kj.w_2
public final class WithdrawalNoticeActivityMembersInjector implements g_2<WithdrawalNoticeActivity> {
  public final c_2<CreateModifyUserInformationActivityIntent> createModifyUserInformationActivityIntentProvider;

  /**
   * The target field is mainIntent, so the setter is injectMainIntent and not
   * injectCreateMainIntent.
   */
  public final c_2<MainTabIntentFactory> mainIntentProvider;

  public final c_2<CreateWithdrawalDefenseIntent> createWithdrawalDefenseIntentProvider;

  /**
   * Keeps the providers without calling them. Values are fetched only in injectMembers.
   */
  public WithdrawalNoticeActivityMembersInjector(
      c_2<CreateModifyUserInformationActivityIntent> createModifyUserInformationActivityIntentProvider,
      c_2<MainTabIntentFactory> mainIntentProvider,
      c_2<CreateWithdrawalDefenseIntent> createWithdrawalDefenseIntentProvider) {
    this.createModifyUserInformationActivityIntentProvider = createModifyUserInformationActivityIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.createWithdrawalDefenseIntentProvider = createWithdrawalDefenseIntentProvider;
  }

  public static g_2<WithdrawalNoticeActivity> create(
      c_2<CreateModifyUserInformationActivityIntent> createModifyUserInformationActivityIntentProvider,
      c_2<MainTabIntentFactory> mainIntentProvider,
      c_2<CreateWithdrawalDefenseIntent> createWithdrawalDefenseIntentProvider) {
    // Same as the constructor. The arguments must stay in this order because all three are
    // positional.
    return new WithdrawalNoticeActivityMembersInjector(createModifyUserInformationActivityIntentProvider, mainIntentProvider, createWithdrawalDefenseIntentProvider);
  }

  @Override
  public void injectMembers(WithdrawalNoticeActivity instance) {
    // Fields are set in this order. If a provider throws, the fields after it stay unset.
    injectCreateModifyUserInformationActivityIntent(instance, createModifyUserInformationActivityIntentProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateWithdrawalDefenseIntent(instance, createWithdrawalDefenseIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity.createModifyUserInformationActivityIntent")
  public static void injectCreateModifyUserInformationActivityIntent(
      WithdrawalNoticeActivity instance,
      CreateModifyUserInformationActivityIntent createModifyUserInformationActivityIntent) {
    // Writes the field directly, so it must not be private.
    instance.createModifyUserInformationActivityIntent = createModifyUserInformationActivityIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity.mainIntent")
  public static void injectMainIntent(WithdrawalNoticeActivity instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity.createWithdrawalDefenseIntent")
  public static void injectCreateWithdrawalDefenseIntent(WithdrawalNoticeActivity instance,
      CreateWithdrawalDefenseIntent createWithdrawalDefenseIntent) {
    instance.createWithdrawalDefenseIntent = createWithdrawalDefenseIntent;
  }
}
