/*
 * Fills an OrderCancelActivity's four injected fields from providers stored at construction.
 * injectMembers first passes the application utility and the web domain string to the shared
 * base-activity setters, then writes the two intent factories through this class's static setters.
 * Each call reads every provider again and overwrites the fields.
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
 * Final, and its only state is four final providers, so one instance can inject any number of
 * OrderCancelActivity objects.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderCancelActivity_MembersInjector
    implements MembersInjector<OrderCancelActivity> {
  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<String> commerceWebViewDomainProvider;

  /**
   * Its value lands in createOrderCatalogIntent, a field typed as SettingsIntents.
   */
  public final Provider<SettingsIntents> createOrderCatalogIntentProvider;

  public final Provider<WebPageIntents> createOrderViewIntentProvider;

  public OrderCancelActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.createOrderCatalogIntentProvider = createOrderCatalogIntentProvider;
    this.createOrderViewIntentProvider = createOrderViewIntentProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order; nothing is read from the
   * providers yet.
   */
  public static MembersInjector<OrderCancelActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    return new OrderCancelActivity_MembersInjector(applicationUtilProvider, commerceWebViewDomainProvider, createOrderCatalogIntentProvider, createOrderViewIntentProvider);
  }

  @Override
  public void injectMembers(OrderCancelActivity instance) {
    // Base fields are written first; if any provider's get throws, the fields after it stay unset.
    ShoppingWebBaseActivity_MembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivity_MembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectCreateOrderCatalogIntent(instance, createOrderCatalogIntentProvider.get());
    injectCreateOrderViewIntent(instance, createOrderViewIntentProvider.get());
  }

  /**
   * Public so a single field can be set on its own; it assigns the value as given, with no null
   * check.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivity.createOrderCatalogIntent")
  public static void injectCreateOrderCatalogIntent(OrderCancelActivity instance,
      SettingsIntents createOrderCatalogIntent) {
    instance.createOrderCatalogIntent = createOrderCatalogIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivity.createOrderViewIntent")
  public static void injectCreateOrderViewIntent(OrderCancelActivity instance,
      WebPageIntents createOrderViewIntent) {
    instance.createOrderViewIntent = createOrderViewIntent;
  }
}
