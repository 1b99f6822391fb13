/*
 * Sets the ingredientRepository field of a DICContentSkinTypeActivity from a stored
 * IngredientRepository provider. create and the constructor only store the provider. injectMembers
 * calls get() once per activity and writes the result through the static
 * injectIngredientRepository, which can also be called directly with a repository the caller
 * already holds.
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
public final class DICContentSkinTypeActivityMembersInjector implements MembersInjector<DICContentSkinTypeActivity> {
   public final Provider<IngredientRepository> ingredientRepositoryProvider;

   public DICContentSkinTypeActivityMembersInjector(final Provider<IngredientRepository> ingredientRepositoryProvider) {
      this.ingredientRepositoryProvider = ingredientRepositoryProvider;
   }

   public static MembersInjector<DICContentSkinTypeActivity> create(final Provider<IngredientRepository> ingredientRepositoryProvider) {
      return new DICContentSkinTypeActivityMembersInjector(ingredientRepositoryProvider);
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivity.ingredientRepository")
   public static void injectIngredientRepository(final DICContentSkinTypeActivity instance, final IngredientRepository ingredientRepository) {
      instance.ingredientRepository = ingredientRepository;
   }

   @Override
   public void injectMembers(final DICContentSkinTypeActivity instance) {
      // A new get() is made on each call, so injecting the same activity twice can replace the
      // field with a different repository.
      injectIngredientRepository(instance, this.ingredientRepositoryProvider.get());
   }
}
