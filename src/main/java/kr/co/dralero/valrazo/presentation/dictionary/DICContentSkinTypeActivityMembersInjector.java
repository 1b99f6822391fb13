package kr.co.dralero.valrazo.presentation.dictionary;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import rn.c_2;

import fi.g_2;

import ingredient.IngredientRepository;

@e_2
@w_2
public final class DICContentSkinTypeActivityMembersInjector implements g_2<DICContentSkinTypeActivity> {
   public final c_2<IngredientRepository> ingredientRepositoryProvider;

   public DICContentSkinTypeActivityMembersInjector(final c_2<IngredientRepository> ingredientRepositoryProvider) {
      this.ingredientRepositoryProvider = ingredientRepositoryProvider;
   }

   public static g_2<DICContentSkinTypeActivity> create(final c_2<IngredientRepository> ingredientRepositoryProvider) {
      return new DICContentSkinTypeActivityMembersInjector(ingredientRepositoryProvider);
   }

   /**
    * This static setter writes a single field without needing an injector; the annotation names
    * that field.
    */
   @k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivity.ingredientRepository")
   public static void injectIngredientRepository(final DICContentSkinTypeActivity instance, final IngredientRepository ingredientRepository) {
      instance.ingredientRepository = ingredientRepository;
   }

   @Override
   public void injectMembers(final DICContentSkinTypeActivity instance) {
      injectIngredientRepository(instance, this.ingredientRepositoryProvider.get());
   }
}
