/*
 * Fills three fields of WithdrawalReasonActivity: an InternalLinkManager, a main-tab intent
 * factory and a withdrawal-notice web-view intent factory. Each comes from a Provider captured in
 * the constructor or in create. injectMembers takes one value from each provider on every call and
 * assigns it through a public static setter, so tests or callers can set single fields without
 * providers.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.navigation.MainTabIntentFactory;

import app.navigation.WebViewIntents;

import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

@ScopeMetadata
@QualifierMetadata
public final class WithdrawalReasonActivityInjector implements MembersInjector<WithdrawalReasonActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<WebViewIntents> withdrawalNoticeIntentProvider;

  /**
   * Arguments are positional: link manager, main-tab factory, then web-view factory, matching the
   * order create passes them.
   */
  public WithdrawalReasonActivityInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<WebViewIntents> createWithdrawalNoticeIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.mainIntentProvider = mainIntentProvider;
    // The parameter's create prefix is dropped in the stored field name; the value later fills
    // createWithdrawalNoticeIntent.
    this.withdrawalNoticeIntentProvider = createWithdrawalNoticeIntentProvider;
  }

  public static MembersInjector<WithdrawalReasonActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<WebViewIntents> createWithdrawalNoticeIntentProvider) {
    return new WithdrawalReasonActivityInjector(internalLinkManagerProvider, mainIntentProvider, createWithdrawalNoticeIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity.createWithdrawalNoticeIntent")
  public static void injectWithdrawalNoticeIntent(WithdrawalReasonActivity instance,
      WebViewIntents createWithdrawalNoticeIntent) {
    // Assigns directly, so the activity field has to be reachable from this class, that is not
    // private.
    instance.createWithdrawalNoticeIntent = createWithdrawalNoticeIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity.internalLinkManager")
  public static void injectInternalLinkManager(WithdrawalReasonActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity.mainIntent")
  public static void injectMainIntent(WithdrawalReasonActivity instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @Override
  public void injectMembers(WithdrawalReasonActivity instance) {
    // Fields are set in this order: link manager, main intent, withdrawal notice. If a get()
    // throws, the fields after it remain unset.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    // Each provider is consulted once per call, so whether activities share an instance depends on
    // each provider's own behaviour.
    injectWithdrawalNoticeIntent(instance, withdrawalNoticeIntentProvider.get());
  }
}
