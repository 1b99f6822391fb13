package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.MembersInjector;

import ingredient.IngredientRepository;

import kj.e_2;

import navigation.IngredientInfoIntentFactory;

import rn.c_2;

/**
 * Sets createIngredientInfoIntent and ingredientRepository on DICContentTwentyActivity. Unlike the
 * allergy injector, it takes no user repository.
 */
@e_2
@kj.w_2
public final class DICContentTwentyActivityMembersInjector implements MembersInjector<DICContentTwentyActivity> {
  public final c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider;

  public final c_2<IngredientRepository> ingredientRepositoryProvider;

  public DICContentTwentyActivityMembersInjector(
      c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider,
      c_2<IngredientRepository> ingredientRepositoryProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
    this.ingredientRepositoryProvider = ingredientRepositoryProvider;
  }

  @Override
  public void injectMembers(DICContentTwentyActivity instance) {
    // The intent factory is set first, so if its get() throws, ingredientRepository stays unset.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    injectIngredientRepository(instance, ingredientRepositoryProvider.get());
  }

  /**
   * Parameters follow the constructor's order.
   */
  public static MembersInjector<DICContentTwentyActivity> create(
      c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider,
      c_2<IngredientRepository> ingredientRepositoryProvider) {
    return new DICContentTwentyActivityMembersInjector(createIngredientInfoIntentProvider, ingredientRepositoryProvider);
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(DICContentTwentyActivity instance,
      IngredientInfoIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity.ingredientRepository")
  public static void injectIngredientRepository(DICContentTwentyActivity instance,
      IngredientRepository ingredientRepository) {
    // The field is written directly with no null check, and this setter can be used alone.
    instance.ingredientRepository = ingredientRepository;
  }
}
