/*
 * Sets the one injected field of ProductRequestHistoryActivity, createProductDetailIntent, from a
 * provider of ProductDetailActivityIntentFactory. The provider is stored at construction and only
 * asked for a value inside injectMembers, so each injection does a fresh get().
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class ProductRequestHistoryActivity_MembersInjector implements MembersInjector<ProductRequestHistoryActivity> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public ProductRequestHistoryActivity_MembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<ProductRequestHistoryActivity> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new ProductRequestHistoryActivity_MembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(ProductRequestHistoryActivity instance) {
    // Injection is a direct field write, so it must run before the activity reads
    // createProductDetailIntent, or the field is still null.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * The static setter lets callers inject a ready factory without a provider; the annotation names
   * the target field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ProductRequestHistoryActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
