package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.KeywordIntentFactory2;
import javax.inject.Provider;

/**
 * Builds RequestAuthenticationPolicy from a KeywordIntentFactory2 binding. Unlike the other
 * factories here, its setter comes from RequestAuthenicationDeepLinkPolicyMembersInjector, so that
 * class owns the field write.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InternalRequestDeepLinkPolicyFactory implements Factory<RequestAuthenticationPolicy> {
  public final Provider<KeywordIntentFactory2> internalRequestIntentProvider;

  public InternalRequestDeepLinkPolicyFactory(
      Provider<KeywordIntentFactory2> internalRequestIntentProvider) {
    this.internalRequestIntentProvider = internalRequestIntentProvider;
  }

  public static InternalRequestDeepLinkPolicyFactory create(
      Provider<KeywordIntentFactory2> internalRequestIntentProvider) {
    return new InternalRequestDeepLinkPolicyFactory(internalRequestIntentProvider);
  }

  public static RequestAuthenticationPolicy newInstance() {
    return new RequestAuthenticationPolicy();
  }

  @Override
  public RequestAuthenticationPolicy get() {
    RequestAuthenticationPolicy instance = newInstance();
    RequestAuthenicationDeepLinkPolicyMembersInjector.injectInternalRequestIntent(instance, internalRequestIntentProvider.get());
    return instance;
  }
}
