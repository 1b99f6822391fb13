/*
 * Sets the gateway-domain string on an EventTermsActivity from a provider held since construction.
 * create and the constructor build the same injector, and injectMembers asks the provider for a
 * value on every call.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.di.GatewayDomain;

/**
 * Injects EventTermsActivity's fields, in the order they are declared.
 */
@DaggerGenerated
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.GatewayDomain"})
public final class EventTermsActivity_MembersInjector implements MembersInjector<EventTermsActivity> {
  // Bound under the GatewayDomain qualifier, so it supplies that string and not any other String
  // binding.
  private final Provider<String> gatewayDomainProvider;

  public EventTermsActivity_MembersInjector(Provider<String> gatewayDomainProvider) {
    this.gatewayDomainProvider = gatewayDomainProvider;
  }

  public static MembersInjector<EventTermsActivity> create(Provider<String> gatewayDomainProvider) {
    return new EventTermsActivity_MembersInjector(gatewayDomainProvider);
  }

  @Override
  public void injectMembers(EventTermsActivity instance) {
    injectGatewayDomain(instance, gatewayDomainProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity.gatewayDomain")
  @GatewayDomain
  public static void injectGatewayDomain(EventTermsActivity instance, String gatewayDomain) {
    // A plain field write, so the activity's field must not be private.
    instance.gatewayDomain = gatewayDomain;
  }
}
