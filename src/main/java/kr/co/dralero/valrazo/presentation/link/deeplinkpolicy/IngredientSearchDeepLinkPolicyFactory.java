/*
 * Assembles IngredientSearchDeepLinkPolicy objects with two collaborators: a
 * SearchKeywordIntentFactory stored as createSearchEntranceIntent and an
 * IngredientSearchResultIntentFactory stored as createIngredientSearchResultIntent. get()
 * constructs the policy first. It then resolves each provider in turn and hands the value to the
 * matching static setter on IngredientSearchDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.IngredientSearchResultIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IngredientSearchDeepLinkPolicyFactory implements Factory<IngredientSearchDeepLinkPolicy> {
  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider;

  public IngredientSearchDeepLinkPolicyFactory(
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createIngredientSearchResultIntentProvider = createIngredientSearchResultIntentProvider;
  }

  @Override
  public IngredientSearchDeepLinkPolicy get() {
    IngredientSearchDeepLinkPolicy instance = newInstance();
    // The search entrance provider is resolved before the result provider. An exception from
    // either propagates out of get(), and the half-filled instance is discarded.
    IngredientSearchDeepLinkPolicyMembersInjector.injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    IngredientSearchDeepLinkPolicyMembersInjector.injectCreateIngredientSearchResultIntent(instance, createIngredientSearchResultIntentProvider.get());
    return instance;
  }

  /**
   * Argument order here must match the constructor. The two parameters are providers of different
   * types, so swapping them fails to compile.
   */
  public static IngredientSearchDeepLinkPolicyFactory create(
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    return new IngredientSearchDeepLinkPolicyFactory(createSearchEntranceIntentProvider, createIngredientSearchResultIntentProvider);
  }

  public static IngredientSearchDeepLinkPolicy newInstance() {
    return new IngredientSearchDeepLinkPolicy();
  }
}
