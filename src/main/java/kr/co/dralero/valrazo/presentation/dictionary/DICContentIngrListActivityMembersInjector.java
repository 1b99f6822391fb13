/*
 * Fills two fields of a DICContentIngrListActivity: createIngredientInfoIntent with a
 * TextIntentFactory and ingredientRepository with an IngredientRepository. The constructor or
 * create stores one provider for each. injectMembers pulls one value from each provider and passes
 * it to the matching static inject method. Each static method writes a single field, so it can
 * also be called on its own with a value the caller already has.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.navigation.TextIntentFactory;

import ingredient.IngredientRepository;

@ScopeMetadata
@QualifierMetadata
public final class DICContentIngrListActivityMembersInjector implements MembersInjector<DICContentIngrListActivity> {
   /**
    * The name says intent and the type is TextIntentFactory; the type decides which binding this
    * provider carries.
    */
   public final Provider<TextIntentFactory> createIngredientInfoIntentProvider;
   public final Provider<IngredientRepository> ingredientRepositoryProvider;

   /**
    * The two parameters have different Provider types, so swapping the arguments fails to compile
    * instead of cross-wiring the fields.
    */
   public DICContentIngrListActivityMembersInjector(
      final Provider<TextIntentFactory> createIngredientInfoIntentProvider, final Provider<IngredientRepository> ingredientRepositoryProvider
   ) {
      this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
      this.ingredientRepositoryProvider = ingredientRepositoryProvider;
   }

   public static MembersInjector<DICContentIngrListActivity> create(
      final Provider<TextIntentFactory> createIngredientInfoIntentProvider, final Provider<IngredientRepository> ingredientRepositoryProvider
   ) {
      return new DICContentIngrListActivityMembersInjector(createIngredientInfoIntentProvider, ingredientRepositoryProvider);
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivity.createIngredientInfoIntent")
   public static void injectCreateIngredientInfoIntent(final DICContentIngrListActivity instance, final TextIntentFactory createIngredientInfoIntent) {
      instance.createIngredientInfoIntent = createIngredientInfoIntent;
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivity.ingredientRepository")
   public static void injectIngredientRepository(final DICContentIngrListActivity instance, final IngredientRepository ingredientRepository) {
      instance.ingredientRepository = ingredientRepository;
   }

   @Override
   public void injectMembers(final DICContentIngrListActivity instance) {
      // The intent factory is injected before the repository. If the first get() throws, the
      // repository field keeps whatever value it had, because nothing after the failing call runs.
      injectCreateIngredientInfoIntent(instance, this.createIngredientInfoIntentProvider.get());
      injectIngredientRepository(instance, this.ingredientRepositoryProvider.get());
   }
}
