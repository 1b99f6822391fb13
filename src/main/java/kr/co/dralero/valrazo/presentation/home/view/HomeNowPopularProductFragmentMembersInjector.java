/*
 * Fills three injected fields of a HomeNowPopularProductFragment from providers given at
 * construction. On each call, injectMembers pulls one value from each provider, in the order link
 * manager, product detail factory, category factory. It passes each value to a static setter that
 * can also be used alone.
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

@QualifierMetadata
@DaggerGenerated
public final class HomeNowPopularProductFragmentMembersInjector implements MembersInjector<HomeNowPopularProductFragment> {
  /**
   * The three providers are final and set once, so one injector always draws from the same
   * sources.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public HomeNowPopularProductFragmentMembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
  }

  /**
   * Builds a new injector on every call. The argument order matches the constructor, and the
   * distinct Provider types make a swapped pair a compile error.
   */
  public static MembersInjector<HomeNowPopularProductFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider) {
    return new HomeNowPopularProductFragmentMembersInjector(internalLinkManagerProvider, createProductDetailIntentProvider, createRecommendationHerbIntentProvider);
  }

  /**
   * Calls get() on each provider on every run, so a second run reassigns all three fields with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(HomeNowPopularProductFragment instance) {
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
  }

  /**
   * Each setter writes the fragment field directly, so those fields must stay non-private. A null
   * argument is stored as is.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragment.internalLinkManager")
  public static void injectInternalLinkManager(HomeNowPopularProductFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(HomeNowPopularProductFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(HomeNowPopularProductFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }
}
