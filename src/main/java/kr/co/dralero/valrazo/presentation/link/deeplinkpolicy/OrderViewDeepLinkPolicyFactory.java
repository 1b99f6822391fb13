/*
 * Makes OrderViewDeepLinkPolicy instances. get constructs one, then writes a WebPageIntents value
 * from its provider into createOrderViewIntent through the static setter of
 * OrderViewDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.WebPageIntents;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderViewDeepLinkPolicyFactory implements Factory<OrderViewDeepLinkPolicy> {
  public final Provider<WebPageIntents> createOrderViewIntentProvider;

  public OrderViewDeepLinkPolicyFactory(
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    this.createOrderViewIntentProvider = createOrderViewIntentProvider;
  }

  @Override
  public OrderViewDeepLinkPolicy get() {
    OrderViewDeepLinkPolicy instance = newInstance();
    // Runs after construction on each get call, so each returned policy carries whatever the
    // provider yields at that moment; an exception from the provider means no policy is returned.
    OrderViewDeepLinkPolicyMembersInjector.injectCreateOrderViewIntent(instance, createOrderViewIntentProvider.get());
    return instance;
  }

  public static OrderViewDeepLinkPolicyFactory create(
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    return new OrderViewDeepLinkPolicyFactory(createOrderViewIntentProvider);
  }

  public static OrderViewDeepLinkPolicy newInstance() {
    return new OrderViewDeepLinkPolicy();
  }
}
