/*
 * Sets createIngredientInfoIntent and then ingredientRepository on a DICContentTwentyActivity,
 * each from its own Provider. get() runs anew on every injectMembers call, and the results go to
 * public static setters that assign the fields directly.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.MembersInjector;

import ingredient.IngredientRepository;

import dagger.internal.ScopeMetadata;

import app.navigation.TextIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@dagger.internal.QualifierMetadata
public final class DICContentTwentyActivityMembersInjector implements MembersInjector<DICContentTwentyActivity> {
  public final Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  public final Provider<IngredientRepository> ingredientRepositoryProvider;

  /**
   * Stores both Providers without resolving them; create builds the same object with the same
   * argument order.
   */
  public DICContentTwentyActivityMembersInjector(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      Provider<IngredientRepository> ingredientRepositoryProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
    this.ingredientRepositoryProvider = ingredientRepositoryProvider;
  }

  @Override
  public void injectMembers(DICContentTwentyActivity instance) {
    // If this first get() throws, ingredientRepository is left unset.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    injectIngredientRepository(instance, ingredientRepositoryProvider.get());
  }

  public static MembersInjector<DICContentTwentyActivity> create(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      Provider<IngredientRepository> ingredientRepositoryProvider) {
    return new DICContentTwentyActivityMembersInjector(createIngredientInfoIntentProvider, ingredientRepositoryProvider);
  }

  /**
   * No null check: whatever the Provider returned, including null, is stored.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(DICContentTwentyActivity instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }

  /**
   * The same plain assignment for the repository field; it can be called on its own to set just
   * this field.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity.ingredientRepository")
  public static void injectIngredientRepository(DICContentTwentyActivity instance,
      IngredientRepository ingredientRepository) {
    instance.ingredientRepository = ingredientRepository;
  }
}
