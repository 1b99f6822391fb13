package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.SettingsIntents;

/**
 * Each get() returns a new OrderCatalogDeepLinkPolicy, with createOrderCatalogIntent typed
 * SettingsIntents.
 */
@kj.e_2
@kj.w_2
@ScopeMetadata
public final class OrderCatalogDeepLinkPolicyFactory implements Factory<OrderCatalogDeepLinkPolicy> {
  public final rn.c_2<SettingsIntents> orderCatalogIntentProvider;

  public OrderCatalogDeepLinkPolicyFactory(
      rn.c_2<SettingsIntents> createOrderCatalogIntentProvider) {
    this.orderCatalogIntentProvider = createOrderCatalogIntentProvider;
  }

  @Override
  public OrderCatalogDeepLinkPolicy get() {
    OrderCatalogDeepLinkPolicy instance = newInstance();
    // The setter is called on OrderCatalogDeepLinkPolicy_MembersInjector, so that class must keep
    // this static method with a matching signature.
    OrderCatalogDeepLinkPolicy_MembersInjector.injectCreateOrderCatalogIntent(instance, orderCatalogIntentProvider.get());
    return instance;
  }

  public static OrderCatalogDeepLinkPolicyFactory create(
      rn.c_2<SettingsIntents> createOrderCatalogIntentProvider) {
    return new OrderCatalogDeepLinkPolicyFactory(createOrderCatalogIntentProvider);
  }

  public static OrderCatalogDeepLinkPolicy newInstance() {
    return new OrderCatalogDeepLinkPolicy();
  }
}
