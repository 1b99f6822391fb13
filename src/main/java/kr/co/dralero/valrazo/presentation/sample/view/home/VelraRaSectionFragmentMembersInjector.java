package kr.co.dralero.valrazo.presentation.sample.view.home;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import rn.c_2;

import app.navigation.CreateSampleGoodsRequestIntent;
import app.navigation.ProductListIntentFactory2;

/**
 * Fills the two intent-factory fields of VelraRaSectionFragment. Each static inject method
 * writes one field directly and can be called on its own.
 */
@e_2
@w_2
public final class VelraRaSectionFragmentMembersInjector implements fi.g_2<VelraRaSectionFragment> {
  public final c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider;

  public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

  public VelraRaSectionFragmentMembersInjector(
      c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
    this.createSampleGoodsRequestIntentProvider = createSampleGoodsRequestIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static fi.g_2<VelraRaSectionFragment> create(
      c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
    return new VelraRaSectionFragmentMembersInjector(createSampleGoodsRequestIntentProvider, createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(VelraRaSectionFragment instance) {
    // The sample-goods request factory is fetched and assigned before the product-detail one.
    // Neither assignment reads the other field. If the first get() throws, the second field is
    // left as it was.
    injectCreateSampleGoodsRequestIntent(instance, createSampleGoodsRequestIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaSectionFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(VelraRaSectionFragment instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    // Plain field write with no null check, so a null from the source is stored as is.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaSectionFragment.createSampleGoodsRequestIntent")
  public static void injectCreateSampleGoodsRequestIntent(VelraRaSectionFragment instance,
      CreateSampleGoodsRequestIntent createSampleGoodsRequestIntent) {
    instance.createSampleGoodsRequestIntent = createSampleGoodsRequestIntent;
  }
}
