package kr.co.dralero.valrazo.presentation.shopping.web;

import fi.g_2;

import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import app.navigation.KeywordIntentFactory;

import rn.c_2;

/**
 * Fills CartActivity's fields. The two shared base fields go through
 * ShoppingWebBaseActivityMembersInjector, then its own field is set.
 */
@kj.e_2
@kj.w_2
public final class CartActivityMembersInjector implements g_2<CartActivity> {
  public final c_2<ApplicationUtil> applicationUtilProvider;

  public final c_2<String> commerceWebViewDomainProvider;

  public final c_2<KeywordIntentFactory> createSettleIntentProvider;

  public CartActivityMembersInjector(c_2<ApplicationUtil> applicationUtilProvider,
      c_2<String> commerceWebViewDomainProvider,
      c_2<KeywordIntentFactory> createSettleIntentProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.createSettleIntentProvider = createSettleIntentProvider;
  }

  public static g_2<CartActivity> create(
      c_2<ApplicationUtil> applicationUtilProvider,
      c_2<String> commerceWebViewDomainProvider,
      c_2<KeywordIntentFactory> createSettleIntentProvider) {
    return new CartActivityMembersInjector(
        applicationUtilProvider,
        commerceWebViewDomainProvider,
        createSettleIntentProvider);
  }

  /**
   * Every provider is read on each call. Two activities injected in turn get different instances
   * if a provider creates new ones.
   */
  @Override
  public void injectMembers(CartActivity instance) {
    ShoppingWebBaseActivityMembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivityMembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectCreateSettleIntent(instance, createSettleIntentProvider.get());
  }

  /**
   * Assigns the field directly, so CartActivity.createSettleIntent must not be private. The
   * annotation string names that field and should follow a rename.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.web.CartActivity.createSettleIntent")
  public static void injectCreateSettleIntent(CartActivity instance,
      KeywordIntentFactory createSettleIntent) {
    instance.createSettleIntent = createSettleIntent;
  }
}
