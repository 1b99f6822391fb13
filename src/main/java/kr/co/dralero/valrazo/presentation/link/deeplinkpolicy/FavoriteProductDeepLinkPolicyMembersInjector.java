/*
 * Completes a FavoriteProductsDeepLinkPolicy that was built elsewhere by supplying its main-tab
 * and favorite-product intent factories. injectMembers pulls one value from each stored provider
 * and routes it to a static setter. FavoriteProductDeepLinkPolicyFactory.get calls those same
 * static setters, so both paths leave the object in the same state.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.FaqIntentFactory;
import app.navigation.MainTabIntentFactory;

/**
 * Writes mainIntent and createFavoriteProductIntent into an existing
 * FavoriteProductsDeepLinkPolicy. Both fields are assigned directly and must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductDeepLinkPolicyMembersInjector implements MembersInjector<FavoriteProductsDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<FaqIntentFactory> createFavoriteProductIntentProvider;

  public FavoriteProductDeepLinkPolicyMembersInjector(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<FaqIntentFactory> createFavoriteProductIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.createFavoriteProductIntentProvider = createFavoriteProductIntentProvider;
  }

  public static MembersInjector<FavoriteProductsDeepLinkPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<FaqIntentFactory> createFavoriteProductIntentProvider) {
    return new FavoriteProductDeepLinkPolicyMembersInjector(mainIntentProvider, createFavoriteProductIntentProvider);
  }

  @Override
  public void injectMembers(FavoriteProductsDeepLinkPolicy instance) {
    // Same order as the factory: mainIntent first, then createFavoriteProductIntent. Running
    // injectMembers again replaces both fields with fresh provider results.
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateFavoriteProductIntent(instance, createFavoriteProductIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteProductsDeepLinkPolicy.createFavoriteProductIntent")
  public static void injectCreateFavoriteProductIntent(FavoriteProductsDeepLinkPolicy instance,
      FaqIntentFactory createFavoriteProductIntent) {
    // No null check, so whatever is passed, null included, lands in the field.
    instance.createFavoriteProductIntent = createFavoriteProductIntent;
  }

  /**
   * The annotation names the target field by its fully qualified string, so renaming the field
   * without updating this string leaves the two out of step.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteProductsDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(FavoriteProductsDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }
}
