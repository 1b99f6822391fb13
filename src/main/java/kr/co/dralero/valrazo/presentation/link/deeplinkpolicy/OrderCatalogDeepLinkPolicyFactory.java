/*
 * Produces a new OrderCatalogDeepLinkPolicy on every get(). It builds the policy with
 * newInstance() and then sets createOrderCatalogIntent from a SettingsIntents provider, through
 * the static setter of OrderCatalogDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.SettingsIntents;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class OrderCatalogDeepLinkPolicyFactory implements Factory<OrderCatalogDeepLinkPolicy> {
  public final javax.inject.Provider<SettingsIntents> orderCatalogIntentProvider;

  public OrderCatalogDeepLinkPolicyFactory(
      javax.inject.Provider<SettingsIntents> createOrderCatalogIntentProvider) {
    this.orderCatalogIntentProvider = createOrderCatalogIntentProvider;
  }

  @Override
  public OrderCatalogDeepLinkPolicy get() {
    OrderCatalogDeepLinkPolicy instance = newInstance();
    // This runs only after the policy's constructor has finished, so that constructor cannot see
    // the value. An exception from the provider escapes get(), and the new policy is lost.
    OrderCatalogDeepLinkPolicyMembersInjector.injectCreateOrderCatalogIntent(instance, orderCatalogIntentProvider.get());
    return instance;
  }

  public static OrderCatalogDeepLinkPolicyFactory create(
      javax.inject.Provider<SettingsIntents> createOrderCatalogIntentProvider) {
    return new OrderCatalogDeepLinkPolicyFactory(createOrderCatalogIntentProvider);
  }

  public static OrderCatalogDeepLinkPolicy newInstance() {
    return new OrderCatalogDeepLinkPolicy();
  }
}
