package kr.co.dralero.valrazo.presentation.productdetail.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import rn.c_2;

import app.navigation.CreateSampleGoodsRequestIntent;

@kj.e_2
@w_2
public final class TrySampleCategoryFragmentMembersInjector implements g_2<TrySampleCategoryFragment> {
   public final c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider;

   public TrySampleCategoryFragmentMembersInjector(c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider) {
      this.createSampleGoodsRequestIntentProvider = createSampleGoodsRequestIntentProvider;
   }

   /**
    * Returns a new injector on each call. The provider is stored unchanged.
    */
   public static g_2<TrySampleCategoryFragment> create(c_2<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider) {
      return new TrySampleCategoryFragmentMembersInjector(createSampleGoodsRequestIntentProvider);
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragment.createSampleGoodsRequestIntent"
   )
   public static void injectCreateSampleGoodsRequestIntent(TrySampleCategoryFragment instance, CreateSampleGoodsRequestIntent createSampleGoodsRequestIntent) {
      instance.createSampleGoodsRequestIntent = createSampleGoodsRequestIntent;
   }

   @Override
   public void injectMembers(TrySampleCategoryFragment instance) {
      // get() runs on every call, so the provider alone decides whether the value is reused.
      injectCreateSampleGoodsRequestIntent(instance, this.createSampleGoodsRequestIntentProvider.get());
   }
}
