/*
 * Sets MainActivity's five injected fields from five providers. create and the constructor only
 * store the providers. injectMembers asks each provider once per call, in declaration order, and
 * hands each result to a static setter that writes one field directly, so those fields must stay
 * visible within this package. Several field names differ from the type they hold:
 * createEntranceIntent holds a WebIntentFactory, noticeConfirmTime a TimedLongCache,
 * createMainIntent a MainTabIntentFactory and valrazoShopLive a ShopLiveManager.
 */
package kr.co.dralero.valrazo.presentation.main.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.MainTabIntentFactory;
import app.navigation.WebIntentFactory;
import app.notice.NoticePopupState;
import app.shoplive.ShopLiveManager;
import app.storage2.TimedLongCache;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds createEntranceIntent. Each of the other four provider fields is likewise named after its
   * target field plus Provider.
   */
  public final Provider<WebIntentFactory> createEntranceIntentProvider;

  public final Provider<TimedLongCache> noticeConfirmTimeProvider;

  public final Provider<NoticePopupState> noticePopupStateProvider;

  public final Provider<MainTabIntentFactory> createMainIntentProvider;

  public final Provider<ShopLiveManager> valrazoShopLiveProvider;

  public MainActivityMembersInjector(Provider<WebIntentFactory> createEntranceIntentProvider,
      Provider<TimedLongCache> noticeConfirmTimeProvider,
      Provider<NoticePopupState> noticePopupStateProvider,
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<ShopLiveManager> valrazoShopLiveProvider) {
    // Providers are stored unresolved; no dependency is requested until injectMembers runs.
    this.createEntranceIntentProvider = createEntranceIntentProvider;
    this.noticeConfirmTimeProvider = noticeConfirmTimeProvider;
    this.noticePopupStateProvider = noticePopupStateProvider;
    this.createMainIntentProvider = createMainIntentProvider;
    this.valrazoShopLiveProvider = valrazoShopLiveProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<WebIntentFactory> createEntranceIntentProvider,
      Provider<TimedLongCache> noticeConfirmTimeProvider,
      Provider<NoticePopupState> noticePopupStateProvider,
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<ShopLiveManager> valrazoShopLiveProvider) {
    return new MainActivityMembersInjector(createEntranceIntentProvider, noticeConfirmTimeProvider, noticePopupStateProvider, createMainIntentProvider, valrazoShopLiveProvider);
  }

  /**
   * Every call fetches values from all five providers again, so whether the activity gets a new or
   * a shared instance depends on each provider, not on this class.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectCreateEntranceIntent(instance, createEntranceIntentProvider.get());
    injectNoticeConfirmTime(instance, noticeConfirmTimeProvider.get());
    injectNoticePopupState(instance, noticePopupStateProvider.get());
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    injectValrazoShopLive(instance, valrazoShopLiveProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; if that field in
   * MainActivity is renamed, this string and the assignment must change together.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.main.view.MainActivity.createEntranceIntent")
  public static void injectCreateEntranceIntent(MainActivity instance,
      WebIntentFactory createEntranceIntent) {
    // Plain field write with no null check, so a provider that returns null leaves the field null.
    instance.createEntranceIntent = createEntranceIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.main.view.MainActivity.noticeConfirmTime")
  public static void injectNoticeConfirmTime(MainActivity instance,
      TimedLongCache noticeConfirmTime) {
    instance.noticeConfirmTime = noticeConfirmTime;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.main.view.MainActivity.noticePopupState")
  public static void injectNoticePopupState(MainActivity instance,
      NoticePopupState noticePopupState) {
    instance.noticePopupState = noticePopupState;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.main.view.MainActivity.createMainIntent")
  public static void injectCreateMainIntent(MainActivity instance,
      MainTabIntentFactory createMainIntent) {
    instance.createMainIntent = createMainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.main.view.MainActivity.valrazoShopLive")
  public static void injectValrazoShopLive(MainActivity instance,
      ShopLiveManager valrazoShopLive) {
    instance.valrazoShopLive = valrazoShopLive;
  }
}
