package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.MembersInjector;

import ingredient.IngredientRepository;

import kj.e_2;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;

import navigation.IngredientInfoIntentFactory;

import rn.c_2;

/**
 * Sets createIngredientInfoIntent, userRepository and ingredientRepository on
 * DICContentAllergyActivity, each from the c_2 given to the constructor.
 */
@e_2
@kj.w_2
public final class DICContentAllergyActivityMembersInjector implements MembersInjector<DICContentAllergyActivity> {
  public final c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider;

  /**
   * Typed to UserRepositoryImpl rather than an interface, so the activity field must accept that
   * concrete class.
   */
  public final c_2<UserRepositoryImpl> userRepositoryProvider;

  public final c_2<IngredientRepository> ingredientRepositoryProvider;

  public DICContentAllergyActivityMembersInjector(
      c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider,
      c_2<UserRepositoryImpl> userRepositoryProvider,
      c_2<IngredientRepository> ingredientRepositoryProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ingredientRepositoryProvider = ingredientRepositoryProvider;
  }

  @Override
  public void injectMembers(DICContentAllergyActivity instance) {
    // Order here is intent factory, then user repository, then ingredient repository, which
    // differs from the setter order below. If a get() throws, the later fields stay unset.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectIngredientRepository(instance, ingredientRepositoryProvider.get());
  }

  public static MembersInjector<DICContentAllergyActivity> create(
      c_2<IngredientInfoIntentFactory> createIngredientInfoIntentProvider,
      c_2<UserRepositoryImpl> userRepositoryProvider,
      c_2<IngredientRepository> ingredientRepositoryProvider) {
    return new DICContentAllergyActivityMembersInjector(createIngredientInfoIntentProvider, userRepositoryProvider, ingredientRepositoryProvider);
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(DICContentAllergyActivity instance,
      IngredientInfoIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity.ingredientRepository")
  public static void injectIngredientRepository(DICContentAllergyActivity instance,
      IngredientRepository ingredientRepository) {
    // Setters write fields directly with no null check, and each can be called on its own.
    instance.ingredientRepository = ingredientRepository;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity.userRepository")
  public static void injectUserRepository(DICContentAllergyActivity instance,
      UserRepositoryImpl userRepository) {
    instance.userRepository = userRepository;
  }
}
