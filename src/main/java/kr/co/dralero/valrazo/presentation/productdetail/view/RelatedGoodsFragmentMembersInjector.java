/*
 * Gives a RelatedGoodsFragment its single dependency. injectMembers fetches a
 * ProductDetailActivityIntentFactory from the stored Provider and writes it into the fragment's
 * createProductDetailIntent field. The same type also fills a field of that name on
 * ProductDetailActivity and TrySampleGoodsFragment.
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
public final class RelatedGoodsFragmentMembersInjector implements MembersInjector<RelatedGoodsFragment> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public RelatedGoodsFragmentMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  /**
   * Same result as calling the constructor. The provider is kept without calling get(), so nothing
   * is created here.
   */
  public static MembersInjector<RelatedGoodsFragment> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new RelatedGoodsFragmentMembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(RelatedGoodsFragment instance) {
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.RelatedGoodsFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(RelatedGoodsFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Plain assignment with no validation: null is stored as is, and a null instance throws
    // NullPointerException.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
