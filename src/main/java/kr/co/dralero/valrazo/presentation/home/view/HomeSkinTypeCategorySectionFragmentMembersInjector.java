/*
 * Fills three injected fields of a HomeSkinTypeCategorySectionFragment from providers given at
 * construction. On each call, injectMembers takes one value from each provider, in the order link
 * manager, product detail factory, category factory. It passes each value to a static setter that
 * can also be called alone.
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
public final class HomeSkinTypeCategorySectionFragmentMembersInjector implements MembersInjector<HomeSkinTypeCategorySectionFragment> {
  /**
   * All three providers are final and set once in the constructor, so this injector always reads
   * the same sources.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  /**
   * Parameters run link manager, product detail factory, category factory, which is the order
   * create also uses. Distinct Provider types turn a swapped pair into a compile error.
   */
  public HomeSkinTypeCategorySectionFragmentMembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
  }

  /**
   * Makes a new injector per call; nothing is cached.
   */
  public static MembersInjector<HomeSkinTypeCategorySectionFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider) {
    return new HomeSkinTypeCategorySectionFragmentMembersInjector(internalLinkManagerProvider, createProductDetailIntentProvider, createRecommendationHerbIntentProvider);
  }

  /**
   * get() is called on every provider on each run, so injecting the same fragment twice overwrites
   * all three fields with the latest values.
   */
  @Override
  public void injectMembers(HomeSkinTypeCategorySectionFragment instance) {
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
  }

  /**
   * Each setter assigns the fragment field directly, so these fields must not be private. A null
   * argument is stored without any check.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragment.internalLinkManager")
  public static void injectInternalLinkManager(HomeSkinTypeCategorySectionFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(
      HomeSkinTypeCategorySectionFragment instance, ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(
      HomeSkinTypeCategorySectionFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }
}
