/*
 * Lets an existing FavoriteIngredientsDeepLinkPolicy receive its two dependencies. An injector
 * instance keeps one provider per field, and through injectMembers it asks each provider in turn
 * and passes the results to the matching static setter. The two setters can also be called alone,
 * which is how FavoriteIngredientDeepLinkPolicyFactory fills a policy it has just constructed.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.MainTabIntentFactory;
import app.navigation.FavoriteIngredientIntentFactory;

/**
 * Fills two fields of an existing FavoriteIngredientsDeepLinkPolicy. The setters are declared
 * favorite-ingredient first, but injectMembers and the factory both write mainIntent first.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class FavoriteIngredientDeepLinkPolicyMembersInjector implements MembersInjector<FavoriteIngredientsDeepLinkPolicy> {
  public final javax.inject.Provider<MainTabIntentFactory> mainIntentProvider;

  public final javax.inject.Provider<FavoriteIngredientIntentFactory> favoriteIngredientIntentProvider;

  /**
   * The main-tab provider comes first, then the favorite-ingredient provider, and create() takes
   * them in the same order. Swapping them would not compile, since the provider types differ.
   */
  public FavoriteIngredientDeepLinkPolicyMembersInjector(
      javax.inject.Provider<MainTabIntentFactory> mainIntentProvider,
      javax.inject.Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.favoriteIngredientIntentProvider = createFavoriteIngredientIntentProvider;
  }

  public static MembersInjector<FavoriteIngredientsDeepLinkPolicy> create(
      javax.inject.Provider<MainTabIntentFactory> mainIntentProvider,
      javax.inject.Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider) {
    return new FavoriteIngredientDeepLinkPolicyMembersInjector(mainIntentProvider, createFavoriteIngredientIntentProvider);
  }

  @Override
  public void injectMembers(FavoriteIngredientsDeepLinkPolicy instance) {
    // Each provider is asked once per injectMembers call. A throw from this first one leaves
    // createFavoriteIngredientIntent as it was.
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateFavoriteIngredientIntent(instance, favoriteIngredientIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteIngredientsDeepLinkPolicy.createFavoriteIngredientIntent")
  public static void injectCreateFavoriteIngredientIntent(
      FavoriteIngredientsDeepLinkPolicy instance,
      FavoriteIngredientIntentFactory createFavoriteIngredientIntent) {
    // Stores the argument as given, null included, replacing any previous value.
    instance.createFavoriteIngredientIntent = createFavoriteIngredientIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteIngredientsDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(FavoriteIngredientsDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }
}
