/*
 * Sets the one injected field of a TrySampleGoodsFragment. Each injectMembers call takes a fresh
 * get() from the stored Provider and hands the ProductDetailActivityIntentFactory to the static
 * setter, which assigns createProductDetailIntent. This mirrors the RelatedGoodsFragment injector,
 * which has the same type and field name.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrySampleGoodsFragmentMembersInjector implements MembersInjector<TrySampleGoodsFragment> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public TrySampleGoodsFragmentMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  /**
   * Equivalent to the constructor. No value is requested from the provider until injectMembers is
   * called.
   */
  public static MembersInjector<TrySampleGoodsFragment> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new TrySampleGoodsFragmentMembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(TrySampleGoodsFragment instance) {
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(TrySampleGoodsFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Overwrites any earlier value without checks. A null argument is kept, and a null instance
    // raises NullPointerException.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
