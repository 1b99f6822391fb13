package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import auth.AuthHandler;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import navigation.CreateCouponBoxIntent;
import navigation.CreateOrderCatalogIntent;
import navigation.CreatePointListIntent;
import app.navigation.MainTabIntentFactory;

import javax.inject.Provider;

/**
 * Injects five fields into WithdrawalDefenseActivity, with one get() per provider per
 * injectMembers call.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class WithdrawalDefenseActivityMembersInjector implements MembersInjector<WithdrawalDefenseActivity> {
  public final Provider<CreateCouponBoxIntent> createCouponBoxIntentProvider;

  public final Provider<CreateOrderCatalogIntent> createOrderCatalogIntentProvider;

  public final Provider<CreatePointListIntent> createPointListIntentProvider;

  /**
   * The target field here is mainIntent, not createMainIntent as in the editor screen, so its
   * setter is injectMainIntent.
   */
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<AuthHandler> signInManagerProvider;

  /**
   * Stores the providers only. No value is fetched here.
   */
  public WithdrawalDefenseActivityMembersInjector(
      Provider<CreateCouponBoxIntent> createCouponBoxIntentProvider,
      Provider<CreateOrderCatalogIntent> createOrderCatalogIntentProvider,
      Provider<CreatePointListIntent> createPointListIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<AuthHandler> signInManagerProvider) {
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
  public static MembersInjector<WithdrawalDefenseActivity> create(
      Provider<CreateCouponBoxIntent> createCouponBoxIntentProvider,
      Provider<CreateOrderCatalogIntent> createOrderCatalogIntentProvider,
      Provider<CreatePointListIntent> createPointListIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<AuthHandler> signInManagerProvider) {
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

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createCouponBoxIntent")
  public static void injectCreateCouponBoxIntent(WithdrawalDefenseActivity instance,
      CreateCouponBoxIntent createCouponBoxIntent) {
    // The static setters assign fields directly, so each target field must not be private.
    instance.createCouponBoxIntent = createCouponBoxIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createOrderCatalogIntent")
  public static void injectCreateOrderCatalogIntent(WithdrawalDefenseActivity instance,
      CreateOrderCatalogIntent createOrderCatalogIntent) {
    instance.createOrderCatalogIntent = createOrderCatalogIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.createPointListIntent")
  public static void injectCreatePointListIntent(WithdrawalDefenseActivity instance,
      CreatePointListIntent createPointListIntent) {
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
