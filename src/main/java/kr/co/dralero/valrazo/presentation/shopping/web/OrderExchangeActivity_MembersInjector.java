/*
 * Injects an OrderExchangeActivity with the same four dependency types the cancel screen uses: the
 * base application utility and web domain string, a SettingsIntents factory for
 * createOrderCatalogIntent, and a WebPageIntents factory for createOrderViewIntent. The providers
 * are held until injectMembers, which reads each on every call and writes the base fields first.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;
import app.navigation.SettingsIntents;
import app.navigation.WebPageIntents;

/**
 * With four final providers as its only state, one instance can inject any number of
 * OrderExchangeActivity objects.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderExchangeActivity_MembersInjector
    implements MembersInjector<OrderExchangeActivity> {
  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<String> commerceWebViewDomainProvider;

  public final Provider<SettingsIntents> createOrderCatalogIntentProvider;

  public final Provider<WebPageIntents> createOrderViewIntentProvider;

  public OrderExchangeActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.createOrderCatalogIntentProvider = createOrderCatalogIntentProvider;
    this.createOrderViewIntentProvider = createOrderViewIntentProvider;
  }

  /**
   * Gives the same injector the constructor builds, typed as
   * MembersInjector<OrderExchangeActivity>.
   */
  public static MembersInjector<OrderExchangeActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    return new OrderExchangeActivity_MembersInjector(applicationUtilProvider, commerceWebViewDomainProvider, createOrderCatalogIntentProvider, createOrderViewIntentProvider);
  }

  @Override
  public void injectMembers(OrderExchangeActivity instance) {
    // Shared base setters go first; a throwing provider leaves every field after it unset.
    ShoppingWebBaseActivity_MembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivity_MembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectCreateOrderCatalogIntent(instance, createOrderCatalogIntentProvider.get());
    injectCreateOrderViewIntent(instance, createOrderViewIntentProvider.get());
  }

  /**
   * Writes the value as given with no null check; being public and static, it can set this field
   * without running the full injection.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivity.createOrderCatalogIntent")
  public static void injectCreateOrderCatalogIntent(OrderExchangeActivity instance,
      SettingsIntents createOrderCatalogIntent) {
    instance.createOrderCatalogIntent = createOrderCatalogIntent;
  }

  /**
   * Targets only OrderExchangeActivity, so the cancel and catalog screens each keep a separate
   * setter for their own createOrderViewIntent field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivity.createOrderViewIntent")
  public static void injectCreateOrderViewIntent(OrderExchangeActivity instance,
      WebPageIntents createOrderViewIntent) {
    instance.createOrderViewIntent = createOrderViewIntent;
  }
}
