/*
 * Injects an InternalRequestIntentFactory into the internalRequestIntent field of a
 * RequestAuthenticationPolicy after construction. The class pairs a stored provider, used by
 * injectMembers, with a static setter that takes the value directly. Code that already holds an
 * InternalRequestIntentFactory can therefore skip the provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.InternalRequestIntentFactory;

/**
 * Fills internalRequestIntent on a RequestAuthenticationPolicy that has already been
 * constructed. Each injectMembers call asks the provider again.
 */
@DaggerGenerated
@QualifierMetadata
public final class RequestAuthenicationDeepLinkPolicyMembersInjector implements MembersInjector<RequestAuthenticationPolicy> {
  public final Provider<InternalRequestIntentFactory> internalRequestIntentProvider;

  public RequestAuthenicationDeepLinkPolicyMembersInjector(
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider) {
    this.internalRequestIntentProvider = internalRequestIntentProvider;
  }

  @Override
  public void injectMembers(RequestAuthenticationPolicy instance) {
    injectInternalRequestIntent(instance, internalRequestIntentProvider.get());
  }

  /**
   * Static factory used in place of the constructor. It wraps the provider without reading it, so
   * nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<RequestAuthenticationPolicy> create(
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider) {
    return new RequestAuthenicationDeepLinkPolicyMembersInjector(internalRequestIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RequestAuthenticationPolicy.internalRequestIntent")
  public static void injectInternalRequestIntent(RequestAuthenticationPolicy instance,
      InternalRequestIntentFactory internalRequestIntent) {
    // Overwrites whatever the field held; a null argument is stored unchanged.
    instance.internalRequestIntent = internalRequestIntent;
  }
}
