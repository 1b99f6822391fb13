/*
 * Produces RequestAuthenticationPolicy objects for Dagger. Each get() constructs a bare instance,
 * takes an InternalRequestIntentFactory from the stored provider, and passes both to a static
 * setter in another class before returning the instance.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.InternalRequestIntentFactory;
import javax.inject.Provider;

/**
 * Builds RequestAuthenticationPolicy from a InternalRequestIntentFactory binding. Unlike the other
 * factories here, its setter comes from RequestAuthenicationDeepLinkPolicyMembersInjector, so that
 * class owns the field write.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InternalRequestDeepLinkPolicyFactory implements Factory<RequestAuthenticationPolicy> {
  /**
   * Queried once per get(); whether calls share one intent factory depends on how the binding is
   * scoped.
   */
  public final Provider<InternalRequestIntentFactory> internalRequestIntentProvider;

  public InternalRequestDeepLinkPolicyFactory(
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider) {
    this.internalRequestIntentProvider = internalRequestIntentProvider;
  }

  public static InternalRequestDeepLinkPolicyFactory create(
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider) {
    return new InternalRequestDeepLinkPolicyFactory(internalRequestIntentProvider);
  }

  public static RequestAuthenticationPolicy newInstance() {
    // Returns the policy with its intent field not yet set.
    return new RequestAuthenticationPolicy();
  }

  @Override
  public RequestAuthenticationPolicy get() {
    RequestAuthenticationPolicy instance = newInstance();
    // Must run before the return so the policy is usable as soon as get() hands it out.
    RequestAuthenicationDeepLinkPolicyMembersInjector.injectInternalRequestIntent(instance, internalRequestIntentProvider.get());
    return instance;
  }
}
