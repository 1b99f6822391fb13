package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.MembersInjector;

import ingredient.IngredientRepository;

import kj.e_2;

import rn.c_2;

/**
 * Sets only ingredientRepository on DICContentCosmedicalActivity, from the c_2 given to the
 * constructor.
 */
@e_2
@kj.w_2
public final class DICContentCosmedicalActivityMembersInjector implements MembersInjector<DICContentCosmedicalActivity> {
  public final c_2<IngredientRepository> ingredientRepositoryProvider;

  public DICContentCosmedicalActivityMembersInjector(
      c_2<IngredientRepository> ingredientRepositoryProvider) {
    this.ingredientRepositoryProvider = ingredientRepositoryProvider;
  }

  @Override
  public void injectMembers(DICContentCosmedicalActivity instance) {
    // get() runs on every injection, and this class keeps no cached value.
    injectIngredientRepository(instance, ingredientRepositoryProvider.get());
  }

  public static MembersInjector<DICContentCosmedicalActivity> create(
      c_2<IngredientRepository> ingredientRepositoryProvider) {
    return new DICContentCosmedicalActivityMembersInjector(ingredientRepositoryProvider);
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivity.ingredientRepository")
  public static void injectIngredientRepository(DICContentCosmedicalActivity instance,
      IngredientRepository ingredientRepository) {
    // The field is assigned directly with no null check.
    instance.ingredientRepository = ingredientRepository;
  }
}
