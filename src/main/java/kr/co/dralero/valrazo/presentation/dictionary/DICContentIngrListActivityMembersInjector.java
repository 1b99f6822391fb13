package kr.co.dralero.valrazo.presentation.dictionary;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import rn.c_2;

import fi.g_2;

import navigation.IngredientInfoIntentFactory;

import ingredient.IngredientRepository;

@e_2
@w_2
public final class DICContentIngrListActivityMembersInjector implements g_2<DICContentIngrListActivity> {
   public final c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider;
   public final c_2<IngredientRepository> ingredientRepositoryProvider;

   public DICContentIngrListActivityMembersInjector(
      final c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider, final c_2<IngredientRepository> ingredientRepositoryProvider
   ) {
      this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
      this.ingredientRepositoryProvider = ingredientRepositoryProvider;
   }

   /**
    * Arguments pass straight to the constructor in the same order. Any change to the constructor's
    * parameters must be mirrored here and at the call site.
    */
   public static g_2<DICContentIngrListActivity> create(
      final c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider, final c_2<IngredientRepository> ingredientRepositoryProvider
   ) {
      return new DICContentIngrListActivityMembersInjector(createIngredientInfoIntentProvider, ingredientRepositoryProvider);
   }

   @k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivity.createIngredientInfoIntent")
   public static void injectCreateIngredientInfoIntent(final DICContentIngrListActivity instance, final IngredientInfoIntentFactory createIngredientInfoIntent) {
      instance.createIngredientInfoIntent = createIngredientInfoIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivity.ingredientRepository")
   public static void injectIngredientRepository(final DICContentIngrListActivity instance, final IngredientRepository ingredientRepository) {
      instance.ingredientRepository = ingredientRepository;
   }

   @Override
   public void injectMembers(final DICContentIngrListActivity instance) {
      // Both providers are queried on every call. If the first get() throws, ingredientRepository
      // is left unset.
      injectCreateIngredientInfoIntent(instance, this.createIngredientInfoIntentProvider.get());
      injectIngredientRepository(instance, this.ingredientRepositoryProvider.get());
   }
}
