/*
 * Supplies ProductSearchDeepLinkPolicy objects that depend on two intent factories, a
 * FilterIntentFactory and a SearchKeywordIntentFactory. get() builds the bare policy with
 * newInstance() and then calls two static setters from ProductSearchDeepLinkPolicyMembersInjector.
 * The setters run in the same order as that injector's injectMembers, so both paths leave the
 * policy in the same state.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.FilterIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class ProductSearchDeepLinkPolicyFactory implements Factory<ProductSearchDeepLinkPolicy> {
  public final javax.inject.Provider<FilterIntentFactory> textSearchResultIntentProvider;

  public final javax.inject.Provider<SearchKeywordIntentFactory> searchEntranceIntentProvider;

  public ProductSearchDeepLinkPolicyFactory(
      javax.inject.Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    this.textSearchResultIntentProvider = createTextSearchResultIntentProvider;
    this.searchEntranceIntentProvider = createSearchEntranceIntentProvider;
  }

  @Override
  public ProductSearchDeepLinkPolicy get() {
    ProductSearchDeepLinkPolicy instance = newInstance();
    // The text-search result factory is set first. If its provider throws, the search-entrance
    // provider is never asked and get() fails.
    ProductSearchDeepLinkPolicyMembersInjector.injectCreateTextSearchResultIntent(instance, textSearchResultIntentProvider.get());
    ProductSearchDeepLinkPolicyMembersInjector.injectCreateSearchEntranceIntent(instance, searchEntranceIntentProvider.get());
    return instance;
  }

  public static ProductSearchDeepLinkPolicyFactory create(
      javax.inject.Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    return new ProductSearchDeepLinkPolicyFactory(createTextSearchResultIntentProvider, createSearchEntranceIntentProvider);
  }

  /**
   * Leaves both fields unset; only get() fills them.
   */
  public static ProductSearchDeepLinkPolicy newInstance() {
    return new ProductSearchDeepLinkPolicy();
  }
}
