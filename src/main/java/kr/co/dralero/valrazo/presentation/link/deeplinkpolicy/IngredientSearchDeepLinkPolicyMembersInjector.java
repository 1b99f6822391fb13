/*
 * Populates both intent-factory fields of an already constructed IngredientSearchDeepLinkPolicy.
 * The two providers are held for the injector's lifetime and resolved only when injectMembers
 * runs. The two public static setters do the actual writes, and
 * IngredientSearchDeepLinkPolicyFactory calls them too.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.IngredientSearchResultIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class IngredientSearchDeepLinkPolicyMembersInjector implements MembersInjector<IngredientSearchDeepLinkPolicy> {
  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider;

  public IngredientSearchDeepLinkPolicyMembersInjector(
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createIngredientSearchResultIntentProvider = createIngredientSearchResultIntentProvider;
  }

  /**
   * Each call builds a new injector around the given providers; injectors share nothing beyond the
   * providers themselves.
   */
  public static MembersInjector<IngredientSearchDeepLinkPolicy> create(
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    return new IngredientSearchDeepLinkPolicyMembersInjector(createSearchEntranceIntentProvider, createIngredientSearchResultIntentProvider);
  }

  @Override
  public void injectMembers(IngredientSearchDeepLinkPolicy instance) {
    // Same order as the factory: entrance intent first, then search result intent. If the first
    // provider throws, the second field keeps its prior value.
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectCreateIngredientSearchResultIntent(instance, createIngredientSearchResultIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientSearchDeepLinkPolicy.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(IngredientSearchDeepLinkPolicy instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    // Plain assignment with no null check that replaces any earlier value. The target field must
    // not be private for this line to compile.
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientSearchDeepLinkPolicy.createIngredientSearchResultIntent")
  public static void injectCreateIngredientSearchResultIntent(IngredientSearchDeepLinkPolicy instance,
      IngredientSearchResultIntentFactory createIngredientSearchResultIntent) {
    // This setter is independent of the other one. A caller may set just one of the two fields and
    // leave the other at its prior value.
    instance.createIngredientSearchResultIntent = createIngredientSearchResultIntent;
  }
}
