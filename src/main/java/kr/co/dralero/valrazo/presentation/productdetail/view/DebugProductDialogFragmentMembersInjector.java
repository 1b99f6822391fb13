package kr.co.dralero.valrazo.presentation.productdetail.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import rn.c_2;

import app.navigation.ProductListIntentFactory2;

@kj.e_2
@w_2
public final class DebugProductDialogFragmentMembersInjector implements g_2<DebugProductDialogFragment> {
   public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

   public DebugProductDialogFragmentMembersInjector(c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
      this.createProductDetailIntentProvider = createProductDetailIntentProvider;
   }

   /**
    * Returns a new injector on each call, wrapping the given provider.
    */
   public static g_2<DebugProductDialogFragment> create(c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
      return new DebugProductDialogFragmentMembersInjector(createProductDetailIntentProvider);
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.DebugProductDialogFragment.createProductDetailIntent"
   )
   public static void injectCreateProductDetailIntent(DebugProductDialogFragment instance, ProductListIntentFactory2 createProductDetailIntent) {
      instance.createProductDetailIntent = createProductDetailIntent;
   }

   @Override
   public void injectMembers(DebugProductDialogFragment instance) {
      // get() runs once per injectMembers call. Reuse of the value is up to the provider.
      injectCreateProductDetailIntent(instance, this.createProductDetailIntentProvider.get());
   }
}
