/*
 * Works as the Dagger factory for GoodsQnaResponseDeepLinkPolicy. The provider handed to the
 * constructor is held and read only inside get(), where a new policy receives its
 * AskListActivityIntentFactory through the static setter of
 * GoodsQnaResponseDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.AskListActivityIntentFactory;

/**
 * Produces GoodsQnaResponseDeepLinkPolicy with its createAskListIntent field taken from a
 * AskListActivityIntentFactory provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsQnaResponseDeepLinkPolicyFactory implements Factory<GoodsQnaResponseDeepLinkPolicy> {
  public final Provider<AskListActivityIntentFactory> createAskListIntentProvider;

  public GoodsQnaResponseDeepLinkPolicyFactory(
      Provider<AskListActivityIntentFactory> createAskListIntentProvider) {
    this.createAskListIntentProvider = createAskListIntentProvider;
  }

  /**
   * Each call yields a distinct policy. Whether the AskListActivityIntentFactory is shared depends only on
   * what the provider returns.
   */
  @Override
  public GoodsQnaResponseDeepLinkPolicy get() {
    GoodsQnaResponseDeepLinkPolicy instance = newInstance();
    // Injection happens after construction, so the policy's constructor cannot see
    // createAskListIntent.
    GoodsQnaResponseDeepLinkPolicyMembersInjector.injectCreateAskListIntent(instance, createAskListIntentProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the provider; it is equivalent to calling the constructor.
   */
  public static GoodsQnaResponseDeepLinkPolicyFactory create(
      Provider<AskListActivityIntentFactory> createAskListIntentProvider) {
    return new GoodsQnaResponseDeepLinkPolicyFactory(createAskListIntentProvider);
  }

  /**
   * Returns a policy with createAskListIntent still unset, so callers using it directly must
   * inject the field themselves.
   */
  public static GoodsQnaResponseDeepLinkPolicy newInstance() {
    return new GoodsQnaResponseDeepLinkPolicy();
  }
}
