/*
 * Sets the single ingredientRepository field of a DICContentCosmedicalActivity. Each injectMembers
 * call asks the stored Provider for a value and passes it to the static setter.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.MembersInjector;

import ingredient.IngredientRepository;

import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Sets only ingredientRepository on DICContentCosmedicalActivity, from the Provider given to the
 * constructor.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
public final class DICContentCosmedicalActivityMembersInjector implements MembersInjector<DICContentCosmedicalActivity> {
  public final Provider<IngredientRepository> ingredientRepositoryProvider;

  public DICContentCosmedicalActivityMembersInjector(
      Provider<IngredientRepository> ingredientRepositoryProvider) {
    this.ingredientRepositoryProvider = ingredientRepositoryProvider;
  }

  @Override
  public void injectMembers(DICContentCosmedicalActivity instance) {
    // get() runs on every call, so each activity receives whatever the Provider returns at that
    // time.
    injectIngredientRepository(instance, ingredientRepositoryProvider.get());
  }

  public static MembersInjector<DICContentCosmedicalActivity> create(
      Provider<IngredientRepository> ingredientRepositoryProvider) {
    return new DICContentCosmedicalActivityMembersInjector(ingredientRepositoryProvider);
  }

  /**
   * Direct assignment with no null check; callers can also use it to set the field without a
   * Provider.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivity.ingredientRepository")
  public static void injectIngredientRepository(DICContentCosmedicalActivity instance,
      IngredientRepository ingredientRepository) {
    instance.ingredientRepository = ingredientRepository;
  }
}
