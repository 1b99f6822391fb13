/*
 * Holds one provider per injected CartActivity field and reads none of them until injectMembers,
 * which asks every provider again on each call and writes whatever it returns.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.MembersInjector;

import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import app.navigation.KeywordIntentFactory;

import javax.inject.Provider;

/**
 * Fills CartActivity's fields. The two shared base fields go through
 * ShoppingWebBaseActivity_MembersInjector, then its own field is set.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  public final Provider<ApplicationUtil> applicationUtilProvider;

  /**
   * A bare String provider whose value goes straight to the base setter for commerceWebViewDomain.
   */
  public final Provider<String> commerceWebViewDomainProvider;

  public final Provider<KeywordIntentFactory> createSettleIntentProvider;

  public CartActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<KeywordIntentFactory> createSettleIntentProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.createSettleIntentProvider = createSettleIntentProvider;
  }

  /**
   * Same result as the constructor, returned as MembersInjector<CartActivity>; the providers stay
   * unread here.
   */
  public static MembersInjector<CartActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<KeywordIntentFactory> createSettleIntentProvider) {
    return new CartActivity_MembersInjector(
        applicationUtilProvider,
        commerceWebViewDomainProvider,
        createSettleIntentProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // If a provider's get throws, the fields after it in this sequence stay unset while earlier
    // ones keep their values.
    ShoppingWebBaseActivity_MembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivity_MembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectCreateSettleIntent(instance, createSettleIntentProvider.get());
  }

  /**
   * Public and static so this field can be set on its own; it assigns the value as given, with no
   * null check, and the annotation names the field written.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.CartActivity.createSettleIntent")
  public static void injectCreateSettleIntent(CartActivity instance,
      KeywordIntentFactory createSettleIntent) {
    instance.createSettleIntent = createSettleIntent;
  }
}
