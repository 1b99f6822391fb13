package kr.co.dralero.valrazo.presentation.sample.view.home;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import rn.c_2;

import app.navigation.ProductListIntentFactory2;

/**
 * Writes the single createProductDetailIntent field of VelraRaGoodsDialogFragment. The
 * assignment is direct, so that field has to remain visible to this package and not final.
 */
@e_2
@w_2
public final class VelraRaGoodsDialogFragmentMembersInjector implements fi.g_2<VelraRaGoodsDialogFragment> {
  public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

  public VelraRaGoodsDialogFragmentMembersInjector(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static fi.g_2<VelraRaGoodsDialogFragment> create(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
    return new VelraRaGoodsDialogFragmentMembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(VelraRaGoodsDialogFragment instance) {
    // Asks the field for a value on every injectMembers call and overwrites whatever the fragment
    // already held.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaGoodsDialogFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(VelraRaGoodsDialogFragment instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
