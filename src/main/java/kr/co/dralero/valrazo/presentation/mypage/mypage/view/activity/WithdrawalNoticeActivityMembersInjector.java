/*
 * Fills three fields of a WithdrawalNoticeActivity from Dagger providers: an AddressIntentFactory
 * into createModifyUserInformationActivityIntent, a MainTabIntentFactory into mainIntent and a
 * CouponIntents into createWithdrawalDefenseIntent. create or the constructor keeps the providers.
 * Each injectMembers call pulls one value from every provider and passes it to a static setter
 * that assigns the field directly. The setters can also be used alone with values the caller
 * supplies.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import app.navigation.AddressIntentFactory;
import app.navigation.CouponIntents;
import app.navigation.MainTabIntentFactory;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class WithdrawalNoticeActivityMembersInjector implements MembersInjector<WithdrawalNoticeActivity> {
  public final Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<CouponIntents> createWithdrawalDefenseIntentProvider;

  /**
   * The three parameter types are distinct, so passing providers in the wrong order fails to
   * compile rather than filling the wrong field.
   */
  public WithdrawalNoticeActivityMembersInjector(
      Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<CouponIntents> createWithdrawalDefenseIntentProvider) {
    this.createModifyUserInformationActivityIntentProvider = createModifyUserInformationActivityIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.createWithdrawalDefenseIntentProvider = createWithdrawalDefenseIntentProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<WithdrawalNoticeActivity> create(
      Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<CouponIntents> createWithdrawalDefenseIntentProvider) {
    return new WithdrawalNoticeActivityMembersInjector(createModifyUserInformationActivityIntentProvider, mainIntentProvider, createWithdrawalDefenseIntentProvider);
  }

  @Override
  public void injectMembers(WithdrawalNoticeActivity instance) {
    // Fields are set in this order, one get() per provider per call. If a provider is null, a
    // NullPointerException is thrown at its step, and any fields set before that step keep their
    // new values.
    injectCreateModifyUserInformationActivityIntent(instance, createModifyUserInformationActivityIntentProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateWithdrawalDefenseIntent(instance, createWithdrawalDefenseIntentProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The field must be visible
   * from this package because it is assigned directly.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity.createModifyUserInformationActivityIntent")
  public static void injectCreateModifyUserInformationActivityIntent(
      WithdrawalNoticeActivity instance,
      AddressIntentFactory createModifyUserInformationActivityIntent) {
    instance.createModifyUserInformationActivityIntent = createModifyUserInformationActivityIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity.mainIntent")
  public static void injectMainIntent(WithdrawalNoticeActivity instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity.createWithdrawalDefenseIntent")
  public static void injectCreateWithdrawalDefenseIntent(WithdrawalNoticeActivity instance,
      CouponIntents createWithdrawalDefenseIntent) {
    instance.createWithdrawalDefenseIntent = createWithdrawalDefenseIntent;
  }
}
