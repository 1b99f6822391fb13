/*
 * Assembles a FavoriteProductsDeepLinkPolicy for Dagger from two dependencies, a
 * MainTabIntentFactory and a FaqIntentFactory. Each get call makes a fresh policy, asks each
 * provider for one value in turn, and writes each value into the matching field before handing the
 * object back. create and the constructor only store the providers; no dependency is requested
 * until get runs.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.FaqIntentFactory;
import app.navigation.MainTabIntentFactory;

/**
 * Creates FavoriteProductsDeepLinkPolicy and fills mainIntent and createFavoriteProductIntent
 * through FavoriteProductDeepLinkPolicyMembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductDeepLinkPolicyFactory implements Factory<FavoriteProductsDeepLinkPolicy> {
  /**
   * Source for the mainIntent field, consulted once per get call.
   */
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<FaqIntentFactory> createFavoriteProductIntentProvider;

  public FavoriteProductDeepLinkPolicyFactory(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<FaqIntentFactory> createFavoriteProductIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.createFavoriteProductIntentProvider = createFavoriteProductIntentProvider;
  }

  @Override
  public FavoriteProductsDeepLinkPolicy get() {
    FavoriteProductsDeepLinkPolicy instance = newInstance();
    // mainIntent is set before createFavoriteProductIntent; if the first provider throws, the
    // second is never asked and no policy is returned.
    FavoriteProductDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    FavoriteProductDeepLinkPolicyMembersInjector.injectCreateFavoriteProductIntent(instance, createFavoriteProductIntentProvider.get());
    return instance;
  }

  public static FavoriteProductDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<FaqIntentFactory> createFavoriteProductIntentProvider) {
    return new FavoriteProductDeepLinkPolicyFactory(mainIntentProvider, createFavoriteProductIntentProvider);
  }

  public static FavoriteProductsDeepLinkPolicy newInstance() {
    return new FavoriteProductsDeepLinkPolicy();
  }
}
