/*
 * Fills the two intent factory fields of a ProductSearchDeepLinkPolicy that already exists. An
 * injector instance holds one provider per field, and in injectMembers it asks each in turn and
 * passes the results to the matching static setter. ProductSearchDeepLinkPolicyFactory calls the
 * same two setters directly after it constructs a policy, so the field writes live in one place.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.FilterIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ProductSearchDeepLinkPolicyMembersInjector implements MembersInjector<ProductSearchDeepLinkPolicy> {
  public final javax.inject.Provider<FilterIntentFactory> textSearchResultIntentProvider;

  public final javax.inject.Provider<SearchKeywordIntentFactory> searchEntranceIntentProvider;

  /**
   * The text-search provider comes first and the search-entrance provider second, matching
   * create() and the factory's constructor.
   */
  public ProductSearchDeepLinkPolicyMembersInjector(
      javax.inject.Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    this.textSearchResultIntentProvider = createTextSearchResultIntentProvider;
    this.searchEntranceIntentProvider = createSearchEntranceIntentProvider;
  }

  public static MembersInjector<ProductSearchDeepLinkPolicy> create(
      javax.inject.Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    return new ProductSearchDeepLinkPolicyMembersInjector(createTextSearchResultIntentProvider, createSearchEntranceIntentProvider);
  }

  @Override
  public void injectMembers(ProductSearchDeepLinkPolicy instance) {
    // Makes two separate provider calls, text-search first. A failure in the first leaves
    // createSearchEntranceIntent untouched. A failure in the second leaves the policy with only
    // createTextSearchResultIntent updated.
    injectCreateTextSearchResultIntent(instance, textSearchResultIntentProvider.get());
    injectCreateSearchEntranceIntent(instance, searchEntranceIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductSearchDeepLinkPolicy.createTextSearchResultIntent")
  public static void injectCreateTextSearchResultIntent(ProductSearchDeepLinkPolicy instance,
      FilterIntentFactory createTextSearchResultIntent) {
    // Overwrites any previous value, with no null check.
    instance.createTextSearchResultIntent = createTextSearchResultIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductSearchDeepLinkPolicy.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(ProductSearchDeepLinkPolicy instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }
}
