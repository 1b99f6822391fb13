/*
 * Fills three injected fields of a SearchProductRecommendFragment, each from its own provider.
 * create and the constructor only store the providers. injectMembers pulls one value from each
 * provider per call and passes it to a static setter that writes the field directly. The field
 * createTextSearchResultIntent is typed as a FilterIntentFactory, and createProductDetailIntent as
 * a ProductDetailIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.search;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.navigation.FilterIntentFactory;
import app.navigation.ProductDetailIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class SearchProductRecommendFragment_MembersInjector implements MembersInjector<SearchProductRecommendFragment> {
  /**
   * Supplies a FilterIntentFactory for the createTextSearchResultIntent field.
   */
  public final javax.inject.Provider<FilterIntentFactory> createTextSearchResultIntentProvider;

  /**
   * ProductDetailIntentFactory feeds the createProductDetailIntent field, the fragment's own type.
   */
  public final javax.inject.Provider<ProductDetailIntentFactory> createProductDetailIntentProvider;

  /**
   * Supplies the internalLinkManager field.
   */
  public final javax.inject.Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Stores the three providers in parameter order: filter factory, product-detail factory, link
   * manager.
   */
  public SearchProductRecommendFragment_MembersInjector(
      javax.inject.Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
      javax.inject.Provider<ProductDetailIntentFactory> createProductDetailIntentProvider,
      javax.inject.Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  /**
   * Argument order must match the constructor. The Provider types differ, so a swapped pair fails
   * to compile rather than misinjecting.
   */
  public static MembersInjector<SearchProductRecommendFragment> create(
      javax.inject.Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
      javax.inject.Provider<ProductDetailIntentFactory> createProductDetailIntentProvider,
      javax.inject.Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new SearchProductRecommendFragment_MembersInjector(createTextSearchResultIntentProvider, createProductDetailIntentProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(SearchProductRecommendFragment instance) {
    // Fields are set in declaration order: text-search factory, product-detail factory, link
    // manager. get() runs on every injection, so sharing is decided by each provider's binding.
    injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment.createTextSearchResultIntent")
  public static void injectCreateTextSearchResultIntent(SearchProductRecommendFragment instance,
      FilterIntentFactory createTextSearchResultIntent) {
    // Direct field write: createTextSearchResultIntent must stay non-private and package-visible.
    instance.createTextSearchResultIntent = createTextSearchResultIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(SearchProductRecommendFragment instance,
      ProductDetailIntentFactory createProductDetailIntent) {
    // Same direct write for createProductDetailIntent, with the ProductDetailIntentFactory type.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment.internalLinkManager")
  public static void injectInternalLinkManager(SearchProductRecommendFragment instance,
      InternalLinkManager internalLinkManager) {
    // Same direct write for internalLinkManager, which therefore also must stay non-private and
    // package-visible.
    instance.internalLinkManager = internalLinkManager;
  }
}
