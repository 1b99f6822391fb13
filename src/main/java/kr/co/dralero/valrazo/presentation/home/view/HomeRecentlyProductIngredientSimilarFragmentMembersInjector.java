package kr.co.dralero.valrazo.presentation.home.view;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.navigation.CompareIntentFactory;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductListIntentFactory2;

import rn.c_2;

/**
 * Sets the fragment's four dependencies. Each injectX assigns the field directly, so those fields
 * must remain accessible from this package; making one private stops this class compiling.
 */
@e_2
@w_2
public final class HomeRecentlyProductIngredientSimilarFragmentMembersInjector implements g_2<HomeRecentlyProductIngredientSimilarFragment> {
  public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public final c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final c_2<CompareIntentFactory> createIngredientCompareIntentProvider;

  public HomeRecentlyProductIngredientSimilarFragmentMembersInjector(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      c_2<CompareIntentFactory> createIngredientCompareIntentProvider) {
    // The providers are only stored here; no value is requested until injectMembers is called.
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createIngredientCompareIntentProvider = createIngredientCompareIntentProvider;
  }

  /**
   * Forwards to the constructor with the same positional order.
   */
  public static g_2<HomeRecentlyProductIngredientSimilarFragment> create(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      c_2<CompareIntentFactory> createIngredientCompareIntentProvider) {
    return new HomeRecentlyProductIngredientSimilarFragmentMembersInjector(createProductDetailIntentProvider, internalLinkManagerProvider, createRecommendationHerbIntentProvider, createIngredientCompareIntentProvider);
  }

  /**
   * Requests one value from every provider on each call, so a fragment injected twice receives
   * whatever each binding yields the second time. A throwing provider stops the sequence partway
   * through, and a null result is written without a check.
   */
  @Override
  public void injectMembers(HomeRecentlyProductIngredientSimilarFragment instance) {
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateIngredientCompareIntent(instance, createIngredientCompareIntentProvider.get());
  }

  /**
   * Assigns unconditionally and overwrites any earlier value. It can be called alone to set just
   * this field.
   */
  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(
      HomeRecentlyProductIngredientSimilarFragment instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment.internalLinkManager")
  public static void injectInternalLinkManager(HomeRecentlyProductIngredientSimilarFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(
      HomeRecentlyProductIngredientSimilarFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment.createIngredientCompareIntent")
  public static void injectCreateIngredientCompareIntent(
      HomeRecentlyProductIngredientSimilarFragment instance,
      CompareIntentFactory createIngredientCompareIntent) {
    instance.createIngredientCompareIntent = createIngredientCompareIntent;
  }
}
