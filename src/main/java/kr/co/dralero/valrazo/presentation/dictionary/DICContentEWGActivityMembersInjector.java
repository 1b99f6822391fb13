package kr.co.dralero.valrazo.presentation.dictionary;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import rn.c_2;

import fi.g_2;

import ingredient.IngredientRepository;

@e_2
@w_2
public final class DICContentEWGActivityMembersInjector implements g_2<DICContentEWGActivity> {
   public final c_2<IngredientRepository> ingredientRepositoryProvider;

   public DICContentEWGActivityMembersInjector(final c_2<IngredientRepository> ingredientRepositoryProvider) {
      this.ingredientRepositoryProvider = ingredientRepositoryProvider;
   }

   public static g_2<DICContentEWGActivity> create(final c_2<IngredientRepository> ingredientRepositoryProvider) {
      return new DICContentEWGActivityMembersInjector(ingredientRepositoryProvider);
   }

   /**
    * This is static so a field can be set without an injector instance. The annotation string
    * names the exact field written.
    */
   @k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity.ingredientRepository")
   public static void injectIngredientRepository(final DICContentEWGActivity instance, final IngredientRepository ingredientRepository) {
      instance.ingredientRepository = ingredientRepository;
   }

   @Override
   public void injectMembers(final DICContentEWGActivity instance) {
      injectIngredientRepository(instance, this.ingredientRepositoryProvider.get());
   }
}
