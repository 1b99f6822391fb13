/*
 * Fills four injected fields of a HomeRecentlyProductIngredientSimilarFragment from providers
 * handed in at construction. create wraps the constructor, and injectMembers asks each provider
 * for a value and passes it to a static setter per field, which writes straight to the fragment's
 * field. The static setters can also be called alone. Because they assign the fields directly from
 * this package, those fields cannot be private. Nothing is cached here: every injectMembers call
 * asks all four providers again.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.navigation.CompareIntentFactory;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class HomeRecentlyProductIngredientSimilarFragmentMembersInjector implements MembersInjector<HomeRecentlyProductIngredientSimilarFragment> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Field names follow the fragment fields they fill, not the factory types: the product-category
   * factory feeds createRecommendationHerbIntent.
   */
  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  /**
   * The compare factory feeds createIngredientCompareIntent.
   */
  public final Provider<CompareIntentFactory> createIngredientCompareIntentProvider;

  public HomeRecentlyProductIngredientSimilarFragmentMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createIngredientCompareIntentProvider = createIngredientCompareIntentProvider;
  }

  /**
   * Same as calling the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeRecentlyProductIngredientSimilarFragment> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider) {
    return new HomeRecentlyProductIngredientSimilarFragmentMembersInjector(createProductDetailIntentProvider, internalLinkManagerProvider, createRecommendationHerbIntentProvider, createIngredientCompareIntentProvider);
  }

  /**
   * Fields are assigned in order: product detail, link manager, category, compare. If a provider's
   * get throws, the fields after it stay unset on the instance.
   */
  @Override
  public void injectMembers(HomeRecentlyProductIngredientSimilarFragment instance) {
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateIngredientCompareIntent(instance, createIngredientCompareIntentProvider.get());
  }

  /**
   * The annotation string names the exact target field, so it must match the fragment's field
   * name.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(
      HomeRecentlyProductIngredientSimilarFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment.internalLinkManager")
  public static void injectInternalLinkManager(HomeRecentlyProductIngredientSimilarFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(
      HomeRecentlyProductIngredientSimilarFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment.createIngredientCompareIntent")
  public static void injectCreateIngredientCompareIntent(
      HomeRecentlyProductIngredientSimilarFragment instance,
      CompareIntentFactory createIngredientCompareIntent) {
    instance.createIngredientCompareIntent = createIngredientCompareIntent;
  }
}
