/*
 * Dagger members injector that sets the two injected fields of IngredientSearchResultFragment. It
 * holds one provider per field, and injectMembers takes a value from each provider and passes it
 * to the matching static setter.
 */
package kr.co.dralero.valrazo.presentation.search;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import ingredient.IngredientRepository;

import dagger.MembersInjector;

import app.navigation.TextIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class IngredientSearchResultFragment_MembersInjector implements MembersInjector<IngredientSearchResultFragment> {
  public final Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  public final Provider<IngredientRepository> ingredientRepositoryProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public IngredientSearchResultFragment_MembersInjector(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      Provider<IngredientRepository> ingredientRepositoryProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
    this.ingredientRepositoryProvider = ingredientRepositoryProvider;
  }

  /**
   * Static factory that calls the constructor with the same arguments and returns the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector<IngredientSearchResultFragment> create(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      Provider<IngredientRepository> ingredientRepositoryProvider) {
    return new IngredientSearchResultFragment_MembersInjector(createIngredientInfoIntentProvider, ingredientRepositoryProvider);
  }

  @Override
  public void injectMembers(IngredientSearchResultFragment instance) {
    // Fields are set in this order. If the second provider's get throws, the first field keeps its
    // new value and the second is left unset.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    injectIngredientRepository(instance, ingredientRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set on its own without an injector; the annotation records the
   * fully qualified field it writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragment.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientSearchResultFragment instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragment.ingredientRepository")
  public static void injectIngredientRepository(IngredientSearchResultFragment instance,
      IngredientRepository ingredientRepository) {
    // Whatever the provider returned is stored as is; nothing here checks it.
    instance.ingredientRepository = ingredientRepository;
  }
}
