package kr.co.dralero.valrazo.presentation.ingredient.view;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import app.navigation.TextIntentFactory;

@w_2
@e_2
public final class IngredientDetailPurposeGroupFragmentMembersInjector implements g_2<IngredientDetailPurposeGroupFragment> {
  public final rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider;

  public IngredientDetailPurposeGroupFragmentMembersInjector(
      rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
  }

  public static g_2<IngredientDetailPurposeGroupFragment> create(
      rn.c_2<TextIntentFactory> createIngredientInfoIntentProvider) {
    return new IngredientDetailPurposeGroupFragmentMembersInjector(createIngredientInfoIntentProvider);
  }

  @Override
  public void injectMembers(IngredientDetailPurposeGroupFragment instance) {
    // The provider is asked once per injectMembers call. Each fragment gets whatever the provider
    // returns at that moment.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragment.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientDetailPurposeGroupFragment instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }
}
