package kr.co.dralero.valrazo.presentation.productdetail.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import rn.c_2;

import app.navigation.ArticleIntentFactory2;
import app.navigation.PriceIntentFactory;
import app.navigation.ScrapIntentFactory;

@kj.e_2
@w_2
public final class ProductRankingAwardDialogFragmentMembersInjector implements g_2<ProductRankingAwardDialogFragment> {
   public final c_2<ArticleIntentFactory2> createAwardProductListIntentProvider;
   public final c_2<PriceIntentFactory> createRankingIntentProvider;
   public final c_2<ScrapIntentFactory> createAwardDetailActivityIntentProvider;

   public ProductRankingAwardDialogFragmentMembersInjector(c_2<ArticleIntentFactory2> createAwardProductListIntentProvider, c_2<PriceIntentFactory> createRankingIntentProvider, c_2<ScrapIntentFactory> createAwardDetailActivityIntentProvider) {
      this.createAwardProductListIntentProvider = createAwardProductListIntentProvider;
      this.createRankingIntentProvider = createRankingIntentProvider;
      this.createAwardDetailActivityIntentProvider = createAwardDetailActivityIntentProvider;
   }

   /**
    * Argument order matches the constructor. Swapping two providers of different types would not
    * compile.
    */
   public static g_2<ProductRankingAwardDialogFragment> create(c_2<ArticleIntentFactory2> createAwardProductListIntentProvider, c_2<PriceIntentFactory> createRankingIntentProvider, c_2<ScrapIntentFactory> createAwardDetailActivityIntentProvider) {
      return new ProductRankingAwardDialogFragmentMembersInjector(createAwardProductListIntentProvider, createRankingIntentProvider, createAwardDetailActivityIntentProvider);
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductRankingAwardDialogFragment.createAwardDetailActivityIntent"
   )
   public static void injectCreateAwardDetailActivityIntent(ProductRankingAwardDialogFragment instance, ScrapIntentFactory createAwardDetailActivityIntent) {
      instance.createAwardDetailActivityIntent = createAwardDetailActivityIntent;
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductRankingAwardDialogFragment.createAwardProductListIntent"
   )
   public static void injectCreateAwardProductListIntent(ProductRankingAwardDialogFragment instance, ArticleIntentFactory2 createAwardProductListIntent) {
      instance.createAwardProductListIntent = createAwardProductListIntent;
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductRankingAwardDialogFragment.createRankingIntent"
   )
   public static void injectCreateRankingIntent(ProductRankingAwardDialogFragment instance, PriceIntentFactory createRankingIntent) {
      instance.createRankingIntent = createRankingIntent;
   }

   @Override
   public void injectMembers(ProductRankingAwardDialogFragment instance) {
      // Fields are set in this order. If a get() throws, the fields before it stay set and the
      // ones after it stay untouched.
      injectCreateAwardProductListIntent(instance, this.createAwardProductListIntentProvider.get());
      injectCreateRankingIntent(instance, this.createRankingIntentProvider.get());
      injectCreateAwardDetailActivityIntent(instance, this.createAwardDetailActivityIntentProvider.get());
   }
}
