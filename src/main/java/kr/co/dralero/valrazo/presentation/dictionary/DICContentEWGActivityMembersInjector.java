/*
 * Sets the ingredientRepository field of a DICContentEWGActivity from a stored
 * IngredientRepository provider. The constructor or create keeps the provider. injectMembers takes
 * one value from it with get() and hands that value to the static injectIngredientRepository,
 * which callers can also use directly with a repository they already hold.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

import ingredient.IngredientRepository;

@ScopeMetadata
@QualifierMetadata
public final class DICContentEWGActivityMembersInjector implements MembersInjector<DICContentEWGActivity> {
   public final Provider<IngredientRepository> ingredientRepositoryProvider;

   public DICContentEWGActivityMembersInjector(final Provider<IngredientRepository> ingredientRepositoryProvider) {
      this.ingredientRepositoryProvider = ingredientRepositoryProvider;
   }

   public static MembersInjector<DICContentEWGActivity> create(final Provider<IngredientRepository> ingredientRepositoryProvider) {
      return new DICContentEWGActivityMembersInjector(ingredientRepositoryProvider);
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity.ingredientRepository")
   public static void injectIngredientRepository(final DICContentEWGActivity instance, final IngredientRepository ingredientRepository) {
      instance.ingredientRepository = ingredientRepository;
   }

   @Override
   public void injectMembers(final DICContentEWGActivity instance) {
      // get() runs on every injectMembers call. Whether two activities end up sharing one
      // repository depends on the provider passed in, not on this class.
      injectIngredientRepository(instance, this.ingredientRepositoryProvider.get());
   }
}
