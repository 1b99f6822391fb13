package kr.co.dralero.valrazo.presentation.ingredient.view;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import navigation.SearchResultIntentFactory;
import app.navigation.TextIntentFactory;

@w_2
@e_2
public final class IngredientDetailSafetyFragmentMembersInjector implements g_2<IngredientDetailSafetyFragment> {
  public final rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider;

  public final rn.c_2<SearchResultIntentFactory> createIngredientSearchResultIntentProvider;

  public IngredientDetailSafetyFragmentMembersInjector(
      rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider,
      rn.c_2<SearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
    this.createIngredientSearchResultIntentProvider = createIngredientSearchResultIntentProvider;
  }

  public static g_2<IngredientDetailSafetyFragment> create(
      rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider,
      rn.c_2<SearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    return new IngredientDetailSafetyFragmentMembersInjector(createIngredientInfoIntentProvider, createIngredientSearchResultIntentProvider);
  }

  @Override
  public void injectMembers(IngredientDetailSafetyFragment instance) {
    // Each provider is asked once per call, in this order. If the first provider throws, the
    // search-result factory is never set.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    injectCreateIngredientSearchResultIntent(instance, createIngredientSearchResultIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragment.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientDetailSafetyFragment instance,
      TextIntentFactory createIngredientInfoIntent) {
    // Writes straight to the field, so it must stay visible within this package.
    instance.ingredientInfoIntentFactory = createIngredientInfoIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragment.createIngredientSearchResultIntent")
  public static void injectCreateIngredientSearchResultIntent(IngredientDetailSafetyFragment instance,
      SearchResultIntentFactory createIngredientSearchResultIntent) {
    instance.ingredientSearchResultIntentFactory = createIngredientSearchResultIntent;
  }
}
