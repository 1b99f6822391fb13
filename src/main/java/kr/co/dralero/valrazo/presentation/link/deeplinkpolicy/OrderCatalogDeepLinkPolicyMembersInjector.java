/*
 * Sets createOrderCatalogIntent on a constructed OrderCatalogDeepLinkPolicy. The injector keeps a
 * SettingsIntents provider; injectMembers reads it and forwards the result to the static
 * injectCreateOrderCatalogIntent, which can also be called on its own to set the field without a
 * provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.SettingsIntents;

@QualifierMetadata
@DaggerGenerated
public final class OrderCatalogDeepLinkPolicyMembersInjector implements MembersInjector<OrderCatalogDeepLinkPolicy> {
  public final Provider<SettingsIntents> createOrderCatalogIntentProvider;

  public OrderCatalogDeepLinkPolicyMembersInjector(
      Provider<SettingsIntents> createOrderCatalogIntentProvider) {
    this.createOrderCatalogIntentProvider = createOrderCatalogIntentProvider;
  }

  /**
   * Returns the MembersInjector interface type while wrapping only the given provider; no lookup
   * happens here.
   */
  public static MembersInjector<OrderCatalogDeepLinkPolicy> create(
      Provider<SettingsIntents> createOrderCatalogIntentProvider) {
    return new OrderCatalogDeepLinkPolicyMembersInjector(createOrderCatalogIntentProvider);
  }

  @Override
  public void injectMembers(OrderCatalogDeepLinkPolicy instance) {
    injectCreateOrderCatalogIntent(instance, createOrderCatalogIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OrderCatalogDeepLinkPolicy.createOrderCatalogIntent")
  public static void injectCreateOrderCatalogIntent(OrderCatalogDeepLinkPolicy instance,
      SettingsIntents createOrderCatalogIntent) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.createOrderCatalogIntent = createOrderCatalogIntent;
  }
}
