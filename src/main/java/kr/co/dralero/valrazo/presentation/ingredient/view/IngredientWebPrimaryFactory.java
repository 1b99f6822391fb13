/*
 * Builds IngredientIntentFactory.FavoriteFolderIntentFactory from a domain string and a
 * PageIntentFactory. get() pulls both values from providers, and the static newInstance makes the
 * object. The qualifier metadata shows the string comes from the binding qualified with
 * IngredientWebDomain.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.navigation.PageIntentFactory;

@DaggerGenerated
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.IngredientWebDomain")
@ScopeMetadata
public final class IngredientWebPrimaryFactory implements Factory<IngredientIntentFactory.FavoriteFolderIntentFactory> {
  /**
   * Provides the domain string; per the qualifier metadata it comes from the IngredientWebDomain
   * binding.
   */
  public final javax.inject.Provider<String> ingredientWebDomainProvider;

  public final javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public IngredientWebPrimaryFactory(javax.inject.Provider<String> ingredientWebDomainProvider,
      javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    this.ingredientWebDomainProvider = ingredientWebDomainProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
  }

  @Override
  public IngredientIntentFactory.FavoriteFolderIntentFactory get() {
    // Each call asks both providers again and builds a new object; this factory keeps nothing
    // between calls.
    return newInstance(ingredientWebDomainProvider.get(), createValraZoSimpleWebActivityIntentProvider.get());
  }

  /**
   * Static entry point; a component can wire the providers here without calling the constructor
   * itself.
   */
  public static IngredientWebPrimaryFactory create(
      javax.inject.Provider<String> ingredientWebDomainProvider,
      javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    return new IngredientWebPrimaryFactory(ingredientWebDomainProvider, createValraZoSimpleWebActivityIntentProvider);
  }

  public static IngredientIntentFactory.FavoriteFolderIntentFactory newInstance(
      String ingredientWebDomain, PageIntentFactory createValraZoSimpleWebActivityIntent) {
    // The domain comes first and the page intent factory second, matching the constructor's
    // parameter order.
    return new IngredientIntentFactory.FavoriteFolderIntentFactory(ingredientWebDomain, createValraZoSimpleWebActivityIntent);
  }
}
