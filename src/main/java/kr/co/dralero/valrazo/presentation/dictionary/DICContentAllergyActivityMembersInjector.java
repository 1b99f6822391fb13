/*
 * Fills three fields of a DICContentAllergyActivity through Dagger's MembersInjector contract.
 * Every injectMembers call asks each stored Provider for a value and hands it to a static setter
 * that assigns the field directly. The setters are public and static, so code that already holds a
 * value can set a single field without a Provider.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.MembersInjector;

import ingredient.IngredientRepository;

import dagger.internal.ScopeMetadata;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;

import app.navigation.TextIntentFactory;

import javax.inject.Provider;

/**
 * Sets createIngredientInfoIntent, userRepository and ingredientRepository on
 * DICContentAllergyActivity, each from the Provider given to the constructor.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
public final class DICContentAllergyActivityMembersInjector implements MembersInjector<DICContentAllergyActivity> {
  /**
   * Each field has its own Provider type, so arguments passed in the wrong order fail to compile.
   */
  public final Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public final Provider<IngredientRepository> ingredientRepositoryProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers.
   */
  public DICContentAllergyActivityMembersInjector(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<IngredientRepository> ingredientRepositoryProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ingredientRepositoryProvider = ingredientRepositoryProvider;
  }

  @Override
  public void injectMembers(DICContentAllergyActivity instance) {
    // Fields are set in this order: intent factory, user repository, ingredient repository. This
    // differs from the declaration order of the setters below. If a get() throws, the later fields
    // stay unset.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectIngredientRepository(instance, ingredientRepositoryProvider.get());
  }

  /**
   * Same as the constructor, taking the Providers in the same order.
   */
  public static MembersInjector<DICContentAllergyActivity> create(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<IngredientRepository> ingredientRepositoryProvider) {
    return new DICContentAllergyActivityMembersInjector(createIngredientInfoIntentProvider, userRepositoryProvider, ingredientRepositoryProvider);
  }

  /**
   * Assigns without a null check, so a null from the Provider is stored.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(DICContentAllergyActivity instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity.ingredientRepository")
  public static void injectIngredientRepository(DICContentAllergyActivity instance,
      IngredientRepository ingredientRepository) {
    instance.ingredientRepository = ingredientRepository;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity.userRepository")
  public static void injectUserRepository(DICContentAllergyActivity instance,
      UserRepositoryImpl userRepository) {
    instance.userRepository = userRepository;
  }
}
