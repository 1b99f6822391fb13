package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import auth.AuthHandler;

import fi.g_2;

import kj.k_2;

import navigation.CreateCouponBoxIntent;
import navigation.CreateOrderCatalogIntent;
import navigation.CreatePointListIntent;
import app.navigation.MainTabIntentFactory;

import rn.c_2;

/**
 * Injects five fields into WithdrawalDefenseActivity, with one get() per provider per
 * injectMembers call.
 */
@kj.e_2
@kj.w_2
public final class WithdrawalDefenseActivityMembersInjector implements g_2<WithdrawalDefenseActivity> {
  public final c_2<CreateCouponBoxIntent> createCouponBoxIntentProvider;

  public final c_2<CreateOrderCatalogIntent> createOrderCatalogIntentProvider;

  public final c_2<CreatePointListIntent> createPointListIntentProvider;

  /**
   * The target field here is mainIntent, not createMainIntent as in the editor screen, so its
   * setter is injectMainIntent.
   */
  public final c_2<MainTabIntentFactory> mainIntentProvider;

  public final c_2<AuthHandler> signInManagerProvider;

  /**
   * Stores the providers only. No value is fetched here.
   */
  public WithdrawalDefenseActivityMembersInjector(
      c_2<CreateCouponBoxIntent> createCouponBoxIntentProvider,
      c_2<CreateOrderCatalogIntent> createOrderCatalogIntentProvider,
      c_2<CreatePointListIntent> createPointListIntentProvider,
      c_2<MainTabIntentFactory> mainIntentProvider,
      c_2<AuthHandler> signInManagerProvider) {
    this.createCouponBoxIntentProvider = createCouponBoxIntentProvider;
    this.createOrderCatalogIntentProvider = createOrderCatalogIntentProvider;
    this.createPointListIntentProvider = createPointListIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.signInManagerProvider = signInManagerProvider;
  }

  /**
   * Equivalent to the constructor with the same five providers, which must be passed in this
   * order.
   */
  public static g_2<WithdrawalDefenseActivity> create(
      c_2<CreateCouponBoxIntent> createCouponBoxIntentProvider,
      c_2<CreateOrderCatalogIntent> createOrderCatalogIntentProvider,
      c_2<CreatePointListIntent> createPointListIntentProvider,
      c_2<MainTabIntentFactory> mainIntentProvider,
      c_2<AuthHandler> signInManagerProvider) {
    return new WithdrawalDefenseActivityMembersInjector(createCouponBoxIntentProvider, createOrderCatalogIntentProvider, createPointListIntentProvider, mainIntentProvider, signInManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawalDefenseActivity instance) {
    // Fields are set in declaration order, with signInManager last. A provider that throws leaves
    // every later field unset.
    injectCreateCouponBoxIntent(instance, createCouponBoxIntentProvider.get());
    injectCreateOrderCatalogIntent(instance, createOrderCatalogIntentProvider.get());
    injectCreatePointListIntent(instance, createPointListIntentProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectSignInManager(instance, signInManagerProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createCouponBoxIntent")
  public static void injectCreateCouponBoxIntent(WithdrawalDefenseActivity instance,
      CreateCouponBoxIntent createCouponBoxIntent) {
    // The static setters assign fields directly, so each target field must not be private.
    instance.createCouponBoxIntent = createCouponBoxIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createOrderCatalogIntent")
  public static void injectCreateOrderCatalogIntent(WithdrawalDefenseActivity instance,
      CreateOrderCatalogIntent createOrderCatalogIntent) {
    instance.createOrderCatalogIntent = createOrderCatalogIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createPointListIntent")
  public static void injectCreatePointListIntent(WithdrawalDefenseActivity instance,
      CreatePointListIntent createPointListIntent) {
    instance.createPointListIntent = createPointListIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.mainIntent")
  public static void injectMainIntent(WithdrawalDefenseActivity instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.signInManager")
  public static void injectSignInManager(WithdrawalDefenseActivity instance,
      AuthHandler signInManager) {
    instance.signInManager = signInManager;
  }
}
