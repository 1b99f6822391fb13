/*
 * Fills two fields of a ProductReviewActivity, an intent factory and a URL string, from providers
 * passed in at construction. Each injectMembers call asks both providers for a value and passes
 * each value to its own static setter. The setters are public and static, so a value can also be
 * set without a provider. The URL setter is marked ProductReviewUrl, so its value comes from that
 * qualified String binding.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.di.ProductReviewUrl;
import app.navigation.ProductDetailActivityIntentFactory;

/**
 * Sets the injected fields of {@link ProductReviewActivity}.
 */
@DaggerGenerated
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.ProductReviewUrl")
public final class ProductReviewActivity_MembersInjector implements MembersInjector<ProductReviewActivity> {
  /**
   * Only field without a qualifier; it is filled from the unqualified ProductDetailActivityIntentFactory
   * binding.
   */
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Supplies the String bound with the ProductReviewUrl qualifier, not an unqualified String.
   */
  public final Provider<String> webViewUrlProvider;

  public ProductReviewActivity_MembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<String> webViewUrlProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.webViewUrlProvider = webViewUrlProvider;
  }

  public static MembersInjector<ProductReviewActivity> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<String> webViewUrlProvider) {
    return new ProductReviewActivity_MembersInjector(createProductDetailIntentProvider, webViewUrlProvider);
  }

  @Override
  public void injectMembers(ProductReviewActivity instance) {
    // The intent factory is set before the URL, and each get() runs again on every injection.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectWebViewUrl(instance, webViewUrlProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ProductReviewActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Assigns the field directly, so the field must not be private.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity.webViewUrl")
  @ProductReviewUrl
  public static void injectWebViewUrl(ProductReviewActivity instance, String webViewUrl) {
    instance.webViewUrl = webViewUrl;
  }
}
