/*
 * Fills two fields of an AccountSettingActivity from Dagger providers: an AuthHandler goes into
 * signInManager and a HomeIntentFactory into createWithdrawalReasonIntent. The providers are
 * stored by the constructor or by create. injectMembers then takes one value from each provider
 * and passes it to the matching static setter, which writes the field directly. The setters can
 * also be called on their own with a value the caller already holds.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import auth.AuthHandler;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import app.navigation.HomeIntentFactory;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class AccountSettingActivityMembersInjector implements MembersInjector<AccountSettingActivity> {
  public final Provider<AuthHandler> signInManagerProvider;

  public final Provider<HomeIntentFactory> createWithdrawalReasonIntentProvider;

  /**
   * The two parameters have different types, so passing the providers in swapped order fails to
   * compile instead of filling the wrong field.
   */
  public AccountSettingActivityMembersInjector(Provider<AuthHandler> signInManagerProvider,
      Provider<HomeIntentFactory> createWithdrawalReasonIntentProvider) {
    this.signInManagerProvider = signInManagerProvider;
    this.createWithdrawalReasonIntentProvider = createWithdrawalReasonIntentProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<AuthHandler> signInManagerProvider,
      Provider<HomeIntentFactory> createWithdrawalReasonIntentProvider) {
    return new AccountSettingActivityMembersInjector(signInManagerProvider, createWithdrawalReasonIntentProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // The AuthHandler is fetched and assigned before the HomeIntentFactory. No null check is made,
    // so a null provider fails here with NullPointerException.
    injectSignInManager(instance, signInManagerProvider.get());
    injectCreateWithdrawalReasonIntent(instance, createWithdrawalReasonIntentProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The field must not be
   * private, because the setter assigns it directly from this package.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity.signInManager")
  public static void injectSignInManager(AccountSettingActivity instance,
      AuthHandler signInManager) {
    instance.signInManager = signInManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity.createWithdrawalReasonIntent")
  public static void injectCreateWithdrawalReasonIntent(AccountSettingActivity instance,
      HomeIntentFactory createWithdrawalReasonIntent) {
    instance.createWithdrawalReasonIntent = createWithdrawalReasonIntent;
  }
}
