/*
 * Builds ProductInformationDeepLinkPolicy with two dependencies, a
 * ProductDetailActivityIntentFactory and a DeepLinkProductIdConverter. get() constructs the object
 * through newInstance(), then calls the two static setters of
 * ProductInformationDeepLinkPolicyMembersInjector in a fixed order, each fed by its own provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;
import app.navigation.ProductDetailActivityIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductInformationDeepLinkPolicyFactory implements Factory<ProductInformationDeepLinkPolicy> {
  /**
   * Source for createProductDetailIntent, read once per get().
   */
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Source for deepLinkProductIdConverter, read once per get() after the intent provider.
   */
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public ProductInformationDeepLinkPolicyFactory(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
  }

  @Override
  public ProductInformationDeepLinkPolicy get() {
    ProductInformationDeepLinkPolicy instance = newInstance();
    // If this provider throws, the converter provider is never asked and no policy is returned.
    ProductInformationDeepLinkPolicyMembersInjector.injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    // The two providers are independent, and neither value is passed to the other.
    ProductInformationDeepLinkPolicyMembersInjector.injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
    return instance;
  }

  public static ProductInformationDeepLinkPolicyFactory create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider) {
    // Argument order matches the constructor: intent provider first, converter provider second.
    return new ProductInformationDeepLinkPolicyFactory(createProductDetailIntentProvider, deepLinkProductIdConverterProvider);
  }

  public static ProductInformationDeepLinkPolicy newInstance() {
    return new ProductInformationDeepLinkPolicy();
  }
}
