/*
 * Fills two injected fields of a HomeRecommendationSectionFragment, the category intent factory
 * and the product detail intent factory, from providers given at construction. On each call,
 * injectMembers takes one value from each provider, category factory first, and hands each value
 * to a static setter that can also be used alone.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class HomeRecommendationSectionFragmentMembersInjector implements MembersInjector<HomeRecommendationSectionFragment> {
  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Parameter order is category factory, then product detail factory. The two Provider types
   * differ, so a swapped call does not compile.
   */
  public HomeRecommendationSectionFragmentMembersInjector(
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<HomeRecommendationSectionFragment> create(
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new HomeRecommendationSectionFragmentMembersInjector(createRecommendationHerbIntentProvider, createProductDetailIntentProvider);
  }

  /**
   * Calls get() on both providers on every run, so a repeat injection reassigns both fields from
   * fresh provider results.
   */
  @Override
  public void injectMembers(HomeRecommendationSectionFragment instance) {
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * Writes the fragment field directly, so the field must be non-private. A null factory is stored
   * unchecked.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(
      HomeRecommendationSectionFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(HomeRecommendationSectionFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
