/*
 * Sets both injected fields of an existing ProductInformationDeepLinkPolicy. injectMembers reads
 * the two held providers in turn and forwards each value to its static setter.
 * ProductInformationDeepLinkPolicyFactory skips the instance method and calls those static setters
 * itself after construction, so both paths share the same field writes.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;
import app.navigation.ProductDetailActivityIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class ProductInformationDeepLinkPolicyMembersInjector implements MembersInjector<ProductInformationDeepLinkPolicy> {
  /**
   * Feeds createProductDetailIntent; the provider is stored, not a value.
   */
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Feeds deepLinkProductIdConverter on each injectMembers call.
   */
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public ProductInformationDeepLinkPolicyMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
  }

  public static MembersInjector<ProductInformationDeepLinkPolicy> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider) {
    return new ProductInformationDeepLinkPolicyMembersInjector(createProductDetailIntentProvider, deepLinkProductIdConverterProvider);
  }

  @Override
  public void injectMembers(ProductInformationDeepLinkPolicy instance) {
    // Sets the intent first and the converter second. If the first provider throws, the policy
    // keeps its old converter value because the second line never runs.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    // Calling injectMembers twice replaces both fields with fresh provider results.
    injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
  }

  /**
   * Writes createProductDetailIntent, whose type is ProductDetailActivityIntentFactory. The signature
   * string must name this field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductInformationDeepLinkPolicy.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ProductInformationDeepLinkPolicy instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * Uses direct field assignment, so deepLinkProductIdConverter must stay non-private and
   * non-final in the policy class; a null argument is stored unchanged.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductInformationDeepLinkPolicy.deepLinkProductIdConverter")
  public static void injectDeepLinkProductIdConverter(ProductInformationDeepLinkPolicy instance,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    instance.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }
}
