package kr.co.dralero.valrazo.presentation.ingredient.view;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import app.navigation.PageIntentFactory;

@x_2
@w_2("kr.co.dralero.valrazo.domain.di.IngredientWebDomain")
@e_2
public final class IngredientWebPrimaryFactory implements h_2<IngredientIntentFactory.FavoriteFolderIntentFactory> {
  public final rn.c_2<String> ingredientWebDomainProvider;

  public final rn.c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public IngredientWebPrimaryFactory(rn.c_2<String> ingredientWebDomainProvider,
      rn.c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    this.ingredientWebDomainProvider = ingredientWebDomainProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
  }

  @Override
  public IngredientIntentFactory.FavoriteFolderIntentFactory get() {
    // Both providers are asked again on every call, so a changed domain binding takes effect on
    // the next get().
    return newInstance(ingredientWebDomainProvider.get(), createValraZoSimpleWebActivityIntentProvider.get());
  }

  public static IngredientWebPrimaryFactory create(
      rn.c_2<String> ingredientWebDomainProvider,
      rn.c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    return new IngredientWebPrimaryFactory(ingredientWebDomainProvider, createValraZoSimpleWebActivityIntentProvider);
  }

  public static IngredientIntentFactory.FavoriteFolderIntentFactory newInstance(
      String ingredientWebDomain, PageIntentFactory createValraZoSimpleWebActivityIntent) {
    // The domain comes first and the page intent factory second, matching the nested class
    // constructor.
    return new IngredientIntentFactory.FavoriteFolderIntentFactory(ingredientWebDomain, createValraZoSimpleWebActivityIntent);
  }
}
