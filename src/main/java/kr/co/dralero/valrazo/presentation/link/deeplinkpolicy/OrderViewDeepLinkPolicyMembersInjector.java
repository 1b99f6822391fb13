/*
 * Completes an OrderViewDeepLinkPolicy by assigning its createOrderViewIntent field. injectMembers
 * takes a WebPageIntents value from the stored provider and hands it to
 * injectCreateOrderViewIntent, the static method that OrderViewDeepLinkPolicyFactory also calls
 * when building new policies.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.WebPageIntents;

@QualifierMetadata
@DaggerGenerated
public final class OrderViewDeepLinkPolicyMembersInjector implements MembersInjector<OrderViewDeepLinkPolicy> {
  public final Provider<WebPageIntents> createOrderViewIntentProvider;

  public OrderViewDeepLinkPolicyMembersInjector(
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    this.createOrderViewIntentProvider = createOrderViewIntentProvider;
  }

  public static MembersInjector<OrderViewDeepLinkPolicy> create(
      Provider<WebPageIntents> createOrderViewIntentProvider) {
    return new OrderViewDeepLinkPolicyMembersInjector(createOrderViewIntentProvider);
  }

  @Override
  public void injectMembers(OrderViewDeepLinkPolicy instance) {
    // Calling this a second time replaces the field with a new provider result.
    injectCreateOrderViewIntent(instance, createOrderViewIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OrderViewDeepLinkPolicy.createOrderViewIntent")
  public static void injectCreateOrderViewIntent(OrderViewDeepLinkPolicy instance,
      WebPageIntents createOrderViewIntent) {
    // Plain field write with no null check, so the field must be visible within this package.
    instance.createOrderViewIntent = createOrderViewIntent;
  }
}
