package kr.co.dralero.valrazo.presentation.ingredient.view;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import app.navigation.TextIntentFactory;

@w_2
@e_2
public final class IngredientDetailSkinTypeFragmentMembersInjector implements g_2<IngredientDetailSkinTypeFragment> {
  public final rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider;

  public IngredientDetailSkinTypeFragmentMembersInjector(
      rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
  }

  public static g_2<IngredientDetailSkinTypeFragment> create(
      rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider) {
    return new IngredientDetailSkinTypeFragmentMembersInjector(createIngredientInfoIntentProvider);
  }

  @Override
  public void injectMembers(IngredientDetailSkinTypeFragment instance) {
    // The provider is asked once per injectMembers call. Each fragment gets whatever the provider
    // returns at that moment.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragment.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientDetailSkinTypeFragment instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }
}
