/*
 * Builds FavoriteIngredientsDeepLinkPolicy objects that need two collaborators, a
 * MainTabIntentFactory and a FavoriteIngredientIntentFactory, each from its own provider.
 * Construction uses the no-argument newInstance(). Both fields are then written by static setters
 * from FavoriteIngredientDeepLinkPolicyMembersInjector, in the same order that the injector's
 * injectMembers uses.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.MainTabIntentFactory;
import app.navigation.FavoriteIngredientIntentFactory;

/**
 * Each get() builds a new FavoriteIngredientsDeepLinkPolicy and sets mainIntent and
 * createFavoriteIngredientIntent before returning it.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class FavoriteIngredientDeepLinkPolicyFactory implements Factory<FavoriteIngredientsDeepLinkPolicy> {
  public final javax.inject.Provider<MainTabIntentFactory> mainIntentProvider;

  public final javax.inject.Provider<FavoriteIngredientIntentFactory> favoriteIngredientIntentProvider;

  public FavoriteIngredientDeepLinkPolicyFactory(javax.inject.Provider<MainTabIntentFactory> mainIntentProvider,
      javax.inject.Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.favoriteIngredientIntentProvider = createFavoriteIngredientIntentProvider;
  }

  @Override
  public FavoriteIngredientsDeepLinkPolicy get() {
    FavoriteIngredientsDeepLinkPolicy instance = newInstance();
    // mainIntent is filled first. If its provider throws, the second provider is never asked, and
    // the half-filled policy is discarded along with the exception.
    FavoriteIngredientDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    FavoriteIngredientDeepLinkPolicyMembersInjector.injectCreateFavoriteIngredientIntent(instance, favoriteIngredientIntentProvider.get());
    return instance;
  }

  public static FavoriteIngredientDeepLinkPolicyFactory create(
      javax.inject.Provider<MainTabIntentFactory> mainIntentProvider,
      javax.inject.Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider) {
    return new FavoriteIngredientDeepLinkPolicyFactory(mainIntentProvider, createFavoriteIngredientIntentProvider);
  }

  /**
   * Returns a policy with neither field set by this code.
   */
  public static FavoriteIngredientsDeepLinkPolicy newInstance() {
    return new FavoriteIngredientsDeepLinkPolicy();
  }
}
