/*
 * Builds IngredientIntentFactory.ProductCompareIntentFactory from a domain string and a
 * PageIntentFactory. get() takes both from providers and passes them to the static newInstance.
 * The domain string is drawn from the binding qualified with IngredientWebDomain, as the qualifier
 * metadata records.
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
public final class IngredientWebSecondaryFactory implements Factory<IngredientIntentFactory.ProductCompareIntentFactory> {
  /**
   * Supplies the domain string; the IngredientWebDomain qualifier in the metadata identifies its
   * binding.
   */
  public final javax.inject.Provider<String> ingredientWebDomainProvider;

  public final javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public IngredientWebSecondaryFactory(javax.inject.Provider<String> ingredientWebDomainProvider,
      javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    this.ingredientWebDomainProvider = ingredientWebDomainProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
  }

  @Override
  public IngredientIntentFactory.ProductCompareIntentFactory get() {
    // No caching: every call fetches both dependencies again and returns a new
    // ProductCompareIntentFactory.
    return newInstance(ingredientWebDomainProvider.get(), createValraZoSimpleWebActivityIntentProvider.get());
  }

  /**
   * Static entry point for wiring with providers; it adds nothing beyond the constructor.
   */
  public static IngredientWebSecondaryFactory create(
      javax.inject.Provider<String> ingredientWebDomainProvider,
      javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    return new IngredientWebSecondaryFactory(ingredientWebDomainProvider, createValraZoSimpleWebActivityIntentProvider);
  }

  public static IngredientIntentFactory.ProductCompareIntentFactory newInstance(
      String ingredientWebDomain, PageIntentFactory createValraZoSimpleWebActivityIntent) {
    // Arguments go domain first and page intent factory second, as the constructor expects;
    // swapping the providers' roles would fail to compile only if their types differ.
    return new IngredientIntentFactory.ProductCompareIntentFactory(ingredientWebDomain, createValraZoSimpleWebActivityIntent);
  }
}
