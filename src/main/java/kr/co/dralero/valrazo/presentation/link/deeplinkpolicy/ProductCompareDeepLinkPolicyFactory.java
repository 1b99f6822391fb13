/*
 * Creates a new ProductCompareDeepLinkPolicy on each get() and sets its createProductCompareIntent
 * field to a CompareLinkIntentFactory from the stored provider. It does this through the static
 * setter in ProductCompareDeepLinkPolicyMembersInjector rather than through a constructor
 * argument.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.CompareLinkIntentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductCompareDeepLinkPolicyFactory implements Factory<ProductCompareDeepLinkPolicy> {
  public final Provider<CompareLinkIntentFactory> createProductCompareIntentProvider;

  public ProductCompareDeepLinkPolicyFactory(
      Provider<CompareLinkIntentFactory> createProductCompareIntentProvider) {
    this.createProductCompareIntentProvider = createProductCompareIntentProvider;
  }

  @Override
  public ProductCompareDeepLinkPolicy get() {
    ProductCompareDeepLinkPolicy instance = newInstance();
    // The provider is asked once per get(), so whether successive policies share a
    // CompareLinkIntentFactory depends on that binding's scope, not on this class.
    ProductCompareDeepLinkPolicyMembersInjector.injectCreateProductCompareIntent(instance, createProductCompareIntentProvider.get());
    return instance;
  }

  public static ProductCompareDeepLinkPolicyFactory create(
      Provider<CompareLinkIntentFactory> createProductCompareIntentProvider) {
    return new ProductCompareDeepLinkPolicyFactory(createProductCompareIntentProvider);
  }

  /**
   * Skips injection, so createProductCompareIntent stays unset.
   */
  public static ProductCompareDeepLinkPolicy newInstance() {
    return new ProductCompareDeepLinkPolicy();
  }
}
