/*
 * Fills three injected fields of a HomeOnlyValrazoRecommendationSectionFragment from providers
 * given at construction. On each call, injectMembers takes one value from each provider, in the
 * order link manager, category factory, product detail factory. It passes each value to a static
 * setter that can also be called on its own.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class HomeOnlyValrazoRecommendationSectionFragmentMembersInjector implements MembersInjector<HomeOnlyValrazoRecommendationSectionFragment> {
  /**
   * The providers are final and fixed by the constructor, so every injection from this instance
   * uses the same three sources.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Parameters run link manager, category factory, product detail factory. Any caller passing
   * providers by position must use this order, and the differing Provider types reject a swapped
   * pair at compile time.
   */
  public HomeOnlyValrazoRecommendationSectionFragmentMembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  /**
   * Returns a fresh injector on each call rather than a cached one.
   */
  public static MembersInjector<HomeOnlyValrazoRecommendationSectionFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new HomeOnlyValrazoRecommendationSectionFragmentMembersInjector(internalLinkManagerProvider, createRecommendationHerbIntentProvider, createProductDetailIntentProvider);
  }

  /**
   * Each run calls get() on all three providers again, so injecting twice overwrites the fields
   * with the newer values.
   */
  @Override
  public void injectMembers(HomeOnlyValrazoRecommendationSectionFragment instance) {
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * The setters assign the fragment fields directly, which needs those fields to be non-private,
   * and they store a null argument without checking.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragment.internalLinkManager")
  public static void injectInternalLinkManager(
      HomeOnlyValrazoRecommendationSectionFragment instance, InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(
      HomeOnlyValrazoRecommendationSectionFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(
      HomeOnlyValrazoRecommendationSectionFragment instance, ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
