/*
 * Sets the four injected fields of an OrderReturnActivity from providers held by this injector.
 * The constructor and create only store the providers without calling them. injectMembers then
 * calls get() on each provider and passes the two values that belong to ShoppingWebBaseActivity to
 * that class's own static helpers. It writes the remaining two fields through the static methods
 * below, which can also be called on their own to set a single field.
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

@QualifierMetadata
@DaggerGenerated
public final class OrderReturnActivity_MembersInjector
    implements MembersInjector<OrderReturnActivity> {
  /**
   * These providers are not called until injectMembers runs, so building the injector resolves no
   * dependencies.
   */
  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<String> commerceWebViewDomainProvider;

  public final Provider<SettingsIntents> createOrderCatalogIntentProvider;

  public final Provider<WebPageIntents> createOrderViewIntentProvider;

  public OrderReturnActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.createOrderCatalogIntentProvider = createOrderCatalogIntentProvider;
    this.createOrderViewIntentProvider = createOrderViewIntentProvider;
  }

  public static MembersInjector<OrderReturnActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<SettingsIntents> createOrderCatalogIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    // Forwards to the constructor in the same argument order and returns the MembersInjector
    // interface type.
    return new OrderReturnActivity_MembersInjector(applicationUtilProvider, commerceWebViewDomainProvider, createOrderCatalogIntentProvider, createOrderViewIntentProvider);
  }

  @Override
  public void injectMembers(OrderReturnActivity instance) {
    // Base-class fields are set before this class's own fields. Each get() is called once per
    // injectMembers call, so whether activities share an instance depends on how the provider is
    // bound.
    ShoppingWebBaseActivity_MembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivity_MembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectCreateOrderCatalogIntent(instance, createOrderCatalogIntentProvider.get());
    injectCreateOrderViewIntent(instance, createOrderViewIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivity.createOrderCatalogIntent")
  public static void injectCreateOrderCatalogIntent(OrderReturnActivity instance,
      SettingsIntents createOrderCatalogIntent) {
    // Assigns the value as passed, with no null check; a null instance throws NullPointerException
    // here.
    instance.createOrderCatalogIntent = createOrderCatalogIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivity.createOrderViewIntent")
  public static void injectCreateOrderViewIntent(OrderReturnActivity instance,
      WebPageIntents createOrderViewIntent) {
    // Same single-field write as above. @InjectedFieldSignature names the exact field it targets.
    instance.createOrderViewIntent = createOrderViewIntent;
  }
}
