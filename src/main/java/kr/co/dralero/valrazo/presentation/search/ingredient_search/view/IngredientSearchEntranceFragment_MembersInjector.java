/*
 * Injects four intent factories into the fields of an IngredientSearchEntranceFragment. The
 * constructor and create only keep one Provider per factory. On each injectMembers call, get is
 * called on every provider and the result is passed to a static setter that assigns one field. The
 * setters are public and static, so a single field can also be set on its own.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.navigation.LoginIntentFactory;
import app.navigation.FavoriteIngredientIntentFactory;
import app.navigation.IngredientSearchResultIntentFactory;
import app.navigation.ShareLinkIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class IngredientSearchEntranceFragment_MembersInjector implements MembersInjector<IngredientSearchEntranceFragment> {
  /**
   * Supplies the IngredientSearchResultIntentFactory for the fragment's
   * createIngredientSearchResultIntent field.
   */
  public final Provider<IngredientSearchResultIntentFactory> createSearchResultIntentProvider;

  /**
   * Supplies the FavoriteIngredientIntentFactory for the fragment's createFavoriteIngredientIntent
   * field.
   */
  public final Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider;

  /**
   * Supplies the ShareLinkIntentFactory that goes into the fragment's
   * createIngredientFolderDetailIntent field, despite this field's shorter name.
   */
  public final Provider<ShareLinkIntentFactory> createFolderDetailIntentProvider;

  /**
   * Supplies the LoginIntentFactory that is assigned to the fragment's createDICContentEWGIntent
   * field.
   */
  public final Provider<LoginIntentFactory> createDICContentEWGIntentProvider;

  /**
   * The arguments must come in the order search result, favorite, folder detail, DICContentEWG.
   * The constructor stores them without checks, so a null provider fails only when injectMembers
   * calls get on it.
   */
  public IngredientSearchEntranceFragment_MembersInjector(
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider,
      Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider,
      Provider<ShareLinkIntentFactory> createIngredientFolderDetailIntentProvider,
      Provider<LoginIntentFactory> createDICContentEWGIntentProvider) {
    this.createSearchResultIntentProvider = createIngredientSearchResultIntentProvider;
    this.createFavoriteIngredientIntentProvider = createFavoriteIngredientIntentProvider;
    this.createFolderDetailIntentProvider = createIngredientFolderDetailIntentProvider;
    this.createDICContentEWGIntentProvider = createDICContentEWGIntentProvider;
  }

  /**
   * Builds a new injector on every call and does not cache it; the argument order is the same as
   * the constructor's.
   */
  public static MembersInjector<IngredientSearchEntranceFragment> create(
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider,
      Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider,
      Provider<ShareLinkIntentFactory> createIngredientFolderDetailIntentProvider,
      Provider<LoginIntentFactory> createDICContentEWGIntentProvider) {
    return new IngredientSearchEntranceFragment_MembersInjector(createIngredientSearchResultIntentProvider, createFavoriteIngredientIntentProvider, createIngredientFolderDetailIntentProvider, createDICContentEWGIntentProvider);
  }

  @Override
  public void injectMembers(IngredientSearchEntranceFragment instance) {
    // The fields are assigned in provider order, and a fresh get is made for each injection, so
    // sharing of factory instances depends on each provider's binding.
    injectCreateIngredientSearchResultIntent(instance, createSearchResultIntentProvider.get());
    injectCreateFavoriteIngredientIntent(instance, createFavoriteIngredientIntentProvider.get());
    injectCreateIngredientFolderDetailIntent(instance, createFolderDetailIntentProvider.get());
    injectCreateDICContentEWGIntent(instance, createDICContentEWGIntentProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package; the annotation records
   * the field's fully qualified name.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment.createIngredientSearchResultIntent")
  public static void injectCreateIngredientSearchResultIntent(
      IngredientSearchEntranceFragment instance,
      IngredientSearchResultIntentFactory createIngredientSearchResultIntent) {
    instance.createIngredientSearchResultIntent = createIngredientSearchResultIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment.createFavoriteIngredientIntent")
  public static void injectCreateFavoriteIngredientIntent(
      IngredientSearchEntranceFragment instance,
      FavoriteIngredientIntentFactory createFavoriteIngredientIntent) {
    instance.createFavoriteIngredientIntent = createFavoriteIngredientIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment.createIngredientFolderDetailIntent")
  public static void injectCreateIngredientFolderDetailIntent(
      IngredientSearchEntranceFragment instance,
      ShareLinkIntentFactory createIngredientFolderDetailIntent) {
    instance.createIngredientFolderDetailIntent = createIngredientFolderDetailIntent;
  }

  /**
   * Assigns a LoginIntentFactory to the field named createDICContentEWGIntent, matching that
   * field's declared type.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment.createDICContentEWGIntent")
  public static void injectCreateDICContentEWGIntent(IngredientSearchEntranceFragment instance,
      LoginIntentFactory createDICContentEWGIntent) {
    instance.createDICContentEWGIntent = createDICContentEWGIntent;
  }
}
