/*
 * Creates ShoppingMainDeepLinkPolicy instances and sets their mainIntent from a
 * MainTabIntentFactory provider through
 * ShoppingMainDeepLinkPolicyMembersInjector.injectMainIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingMainDeepLinkPolicyFactory implements Factory<ShoppingMainDeepLinkPolicy> {
  /**
   * Read on each get(), so whether the MainTabIntentFactory is shared depends on the provider's
   * binding.
   */
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public ShoppingMainDeepLinkPolicyFactory(Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public ShoppingMainDeepLinkPolicy get() {
    ShoppingMainDeepLinkPolicy instance = newInstance();
    // The field is set after the constructor has run, so the constructor sees it as null.
    ShoppingMainDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static ShoppingMainDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    // Stores the provider; no lookup happens yet.
    return new ShoppingMainDeepLinkPolicyFactory(mainIntentProvider);
  }

  public static ShoppingMainDeepLinkPolicy newInstance() {
    return new ShoppingMainDeepLinkPolicy();
  }
}
