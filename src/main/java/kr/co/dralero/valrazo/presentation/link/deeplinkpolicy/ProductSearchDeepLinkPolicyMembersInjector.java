package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.FilterIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

/**
 * Fills both intent fields of a ProductSearchDeepLinkPolicy built elsewhere. The factory calls the
 * same static setters in the same order, so changes here and there should match.
 */
@kj.e_2
@kj.w_2
public final class ProductSearchDeepLinkPolicyMembersInjector implements MembersInjector<ProductSearchDeepLinkPolicy> {
  public final rn.c_2<FilterIntentFactory> textSearchResultIntentProvider;

  public final rn.c_2<SearchKeywordIntentFactory> searchEntranceIntentProvider;

  public ProductSearchDeepLinkPolicyMembersInjector(
      rn.c_2<FilterIntentFactory> createTextSearchResultIntentProvider,
      rn.c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    this.textSearchResultIntentProvider = createTextSearchResultIntentProvider;
    this.searchEntranceIntentProvider = createSearchEntranceIntentProvider;
  }

  public static MembersInjector<ProductSearchDeepLinkPolicy> create(
      rn.c_2<FilterIntentFactory> createTextSearchResultIntentProvider,
      rn.c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    return new ProductSearchDeepLinkPolicyMembersInjector(createTextSearchResultIntentProvider, createSearchEntranceIntentProvider);
  }

  @Override
  public void injectMembers(ProductSearchDeepLinkPolicy instance) {
    // The text-search provider is queried first. If it throws, neither field is written; if the
    // search-entrance provider throws, the first field is already set.
    injectCreateTextSearchResultIntent(instance, textSearchResultIntentProvider.get());
    injectCreateSearchEntranceIntent(instance, searchEntranceIntentProvider.get());
  }

  /**
   * Each setter writes exactly the one field named in its annotation, and that field must stay
   * non-private.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductSearchDeepLinkPolicy.createTextSearchResultIntent")
  public static void injectCreateTextSearchResultIntent(ProductSearchDeepLinkPolicy instance,
      FilterIntentFactory createTextSearchResultIntent) {
    instance.createTextSearchResultIntent = createTextSearchResultIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductSearchDeepLinkPolicy.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(ProductSearchDeepLinkPolicy instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }
}
