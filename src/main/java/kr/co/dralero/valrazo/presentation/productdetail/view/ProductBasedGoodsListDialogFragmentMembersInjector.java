package kr.co.dralero.valrazo.presentation.productdetail.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import rn.c_2;

import app.navigation.ProductListIntentFactory2;

@kj.e_2
@w_2
public final class ProductBasedGoodsListDialogFragmentMembersInjector implements g_2<ProductBasedGoodsListDialogFragment> {
   public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

   public ProductBasedGoodsListDialogFragmentMembersInjector(c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
      this.createProductDetailIntentProvider = createProductDetailIntentProvider;
   }

   /**
    * Static factory. Each call returns a new injector around the same provider.
    */
   public static g_2<ProductBasedGoodsListDialogFragment> create(c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
      return new ProductBasedGoodsListDialogFragmentMembersInjector(createProductDetailIntentProvider);
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductBasedGoodsListDialogFragment.createProductDetailIntent"
   )
   public static void injectCreateProductDetailIntent(ProductBasedGoodsListDialogFragment instance, ProductListIntentFactory2 createProductDetailIntent) {
      instance.createProductDetailIntent = createProductDetailIntent;
   }

   @Override
   public void injectMembers(ProductBasedGoodsListDialogFragment instance) {
      // get() is called on every injectMembers, so the provider decides whether instances are
      // shared.
      injectCreateProductDetailIntent(instance, this.createProductDetailIntentProvider.get());
   }
}
