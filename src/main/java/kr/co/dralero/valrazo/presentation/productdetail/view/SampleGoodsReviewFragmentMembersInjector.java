package kr.co.dralero.valrazo.presentation.productdetail.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import rn.c_2;

import app.navigation.ProductListIntentFactory2;

@kj.e_2
@w_2
public final class SampleGoodsReviewFragmentMembersInjector implements g_2<SampleGoodsReviewFragment> {
   public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

   public SampleGoodsReviewFragmentMembersInjector(c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
      this.createProductDetailIntentProvider = createProductDetailIntentProvider;
   }

   /**
    * Each call builds a fresh injector around the provider it is given.
    */
   public static g_2<SampleGoodsReviewFragment> create(c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
      return new SampleGoodsReviewFragmentMembersInjector(createProductDetailIntentProvider);
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragment.createProductDetailIntent"
   )
   public static void injectCreateProductDetailIntent(SampleGoodsReviewFragment instance, ProductListIntentFactory2 createProductDetailIntent) {
      instance.createProductDetailIntent = createProductDetailIntent;
   }

   @Override
   public void injectMembers(SampleGoodsReviewFragment instance) {
      // One get() per call. Whether the result is shared depends on the provider.
      injectCreateProductDetailIntent(instance, this.createProductDetailIntentProvider.get());
   }
}
