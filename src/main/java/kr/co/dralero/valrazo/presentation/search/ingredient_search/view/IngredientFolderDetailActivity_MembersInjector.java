/*
 * Injects three intent factories into the fields of an IngredientFolderDetailActivity. create and
 * the constructor only store one Provider per factory. injectMembers then calls get on each
 * provider in a fixed order and hands each result to a static setter that assigns the matching
 * field. Those setters can also be called on their own to set a single field.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.navigation.IngredientSearchResultIntentFactory;
import app.navigation.ShareLinkIntentFactory;
import app.navigation.TextIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class IngredientFolderDetailActivity_MembersInjector implements MembersInjector<IngredientFolderDetailActivity> {
  /**
   * Supplies the ShareLinkIntentFactory that is assigned to the activity's
   * createIngredientFolderDetailIntent field, despite this field's shorter name.
   */
  public final Provider<ShareLinkIntentFactory> createFolderDetailIntentProvider;

  /**
   * Supplies the TextIntentFactory for the activity's createIngredientInfoIntent field.
   */
  public final Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  /**
   * Supplies the IngredientSearchResultIntentFactory for the activity's
   * createIngredientSearchResultIntent field.
   */
  public final Provider<IngredientSearchResultIntentFactory> createSearchResultIntentProvider;

  /**
   * The parameter names differ from the field names they are stored in, but the argument order,
   * folder detail, info and then search result, is the same in create and injectMembers.
   */
  public IngredientFolderDetailActivity_MembersInjector(
      Provider<ShareLinkIntentFactory> createIngredientFolderDetailIntentProvider,
      Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    this.createFolderDetailIntentProvider = createIngredientFolderDetailIntentProvider;
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
    this.createSearchResultIntentProvider = createIngredientSearchResultIntentProvider;
  }

  public static MembersInjector<IngredientFolderDetailActivity> create(
      Provider<ShareLinkIntentFactory> createIngredientFolderDetailIntentProvider,
      Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    return new IngredientFolderDetailActivity_MembersInjector(createIngredientFolderDetailIntentProvider, createIngredientInfoIntentProvider, createIngredientSearchResultIntentProvider);
  }

  @Override
  public void injectMembers(IngredientFolderDetailActivity instance) {
    // get is called again on every injection, so whether two activities receive the same factory
    // instance depends on how each provider is bound. The fields are filled in the order folder
    // detail, info, search result.
    injectCreateIngredientFolderDetailIntent(instance, createFolderDetailIntentProvider.get());
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    injectCreateIngredientSearchResultIntent(instance, createSearchResultIntentProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. The setter writes that field directly,
   * so the field must be reachable from this package.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientFolderDetailActivity.createIngredientFolderDetailIntent")
  public static void injectCreateIngredientFolderDetailIntent(
      IngredientFolderDetailActivity instance, ShareLinkIntentFactory createIngredientFolderDetailIntent) {
    instance.createIngredientFolderDetailIntent = createIngredientFolderDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientFolderDetailActivity.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientFolderDetailActivity instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientFolderDetailActivity.createIngredientSearchResultIntent")
  public static void injectCreateIngredientSearchResultIntent(
      IngredientFolderDetailActivity instance,
      IngredientSearchResultIntentFactory createIngredientSearchResultIntent) {
    instance.createIngredientSearchResultIntent = createIngredientSearchResultIntent;
  }
}
