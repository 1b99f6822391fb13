/*
 * Fills five fields of a WithdrawalDefenseActivity from Dagger providers. DownloadIntents goes
 * into createCouponBoxIntent, SettingsIntents into createOrderCatalogIntent, BrandIntentFactory
 * into createPointListIntent, MainTabIntentFactory into mainIntent and AuthHandler into
 * signInManager. The providers are stored by the constructor or by create. injectMembers pulls one
 * value from each provider and hands it to a static setter that writes the field directly. Each
 * setter can also be called on its own with a value the caller already holds, for example to set
 * just one field.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import auth.AuthHandler;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import app.navigation.BrandIntentFactory;
import app.navigation.DownloadIntents;
import app.navigation.SettingsIntents;
import app.navigation.MainTabIntentFactory;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class WithdrawalDefenseActivityMembersInjector implements MembersInjector<WithdrawalDefenseActivity> {
  /**
   * Each provider is kept for the injector's lifetime, and its get() runs again on every
   * injectMembers call. The field names end in Provider, but the fields they fill are named
   * without that suffix.
   */
  public final Provider<DownloadIntents> createCouponBoxIntentProvider;

  public final Provider<SettingsIntents> createOrderCatalogIntentProvider;

  public final Provider<BrandIntentFactory> createPointListIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<AuthHandler> signInManagerProvider;

  /**
   * The five parameters all have different types, so a call that passes providers in the wrong
   * order fails to compile instead of filling the wrong field.
   */
  public WithdrawalDefenseActivityMembersInjector(
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<BrandIntentFactory> createPointListIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<AuthHandler> signInManagerProvider) {
    this.createCouponBoxIntentProvider = createCouponBoxIntentProvider;
    this.createOrderCatalogIntentProvider = createOrderCatalogIntentProvider;
    this.createPointListIntentProvider = createPointListIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.signInManagerProvider = signInManagerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as MembersInjector so callers depend only on that
   * interface.
   */
  public static MembersInjector<WithdrawalDefenseActivity> create(
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<BrandIntentFactory> createPointListIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<AuthHandler> signInManagerProvider) {
    return new WithdrawalDefenseActivityMembersInjector(createCouponBoxIntentProvider, createOrderCatalogIntentProvider, createPointListIntentProvider, mainIntentProvider, signInManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawalDefenseActivity instance) {
    // Fields are fetched and set in this order, one get() per provider per call. A null provider
    // throws NullPointerException at its own step. For example, if the third provider is null,
    // createCouponBoxIntent and createOrderCatalogIntent are already set while the other three
    // fields keep their previous values.
    injectCreateCouponBoxIntent(instance, createCouponBoxIntentProvider.get());
    injectCreateOrderCatalogIntent(instance, createOrderCatalogIntentProvider.get());
    injectCreatePointListIntent(instance, createPointListIntentProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectSignInManager(instance, signInManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. Because the setter
   * assigns that field directly, it must be visible from this package.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createCouponBoxIntent")
  public static void injectCreateCouponBoxIntent(WithdrawalDefenseActivity instance,
      DownloadIntents createCouponBoxIntent) {
    instance.createCouponBoxIntent = createCouponBoxIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createOrderCatalogIntent")
  public static void injectCreateOrderCatalogIntent(WithdrawalDefenseActivity instance,
      SettingsIntents createOrderCatalogIntent) {
    instance.createOrderCatalogIntent = createOrderCatalogIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createPointListIntent")
  public static void injectCreatePointListIntent(WithdrawalDefenseActivity instance,
      BrandIntentFactory createPointListIntent) {
    instance.createPointListIntent = createPointListIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.mainIntent")
  public static void injectMainIntent(WithdrawalDefenseActivity instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.signInManager")
  public static void injectSignInManager(WithdrawalDefenseActivity instance,
      AuthHandler signInManager) {
    instance.signInManager = signInManager;
  }
}
