/*
 * Builds one ShoppingDeepLinkPolicy per get() call. It constructs the policy, fetches a
 * ChatIntentFactory from the stored provider and writes it into createShoppingIntent through
 * ShoppingDeepLinkPolicyMembersInjector's static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ChatIntentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShoppingDeepLinkPolicyFactory implements Factory<ShoppingDeepLinkPolicy> {
  /**
   * Delivers a ChatIntentFactory, which lands in createShoppingIntent.
   */
  public final Provider<ChatIntentFactory> createShoppingIntentProvider;

  public ShoppingDeepLinkPolicyFactory(Provider<ChatIntentFactory> createShoppingIntentProvider) {
    this.createShoppingIntentProvider = createShoppingIntentProvider;
  }

  @Override
  public ShoppingDeepLinkPolicy get() {
    ShoppingDeepLinkPolicy instance = newInstance();
    // The provider is read once per call, and its result is stored exactly as returned.
    ShoppingDeepLinkPolicyMembersInjector.injectCreateShoppingIntent(instance, createShoppingIntentProvider.get());
    return instance;
  }

  public static ShoppingDeepLinkPolicyFactory create(
      Provider<ChatIntentFactory> createShoppingIntentProvider) {
    return new ShoppingDeepLinkPolicyFactory(createShoppingIntentProvider);
  }

  /**
   * Leaves createShoppingIntent unset.
   */
  public static ShoppingDeepLinkPolicy newInstance() {
    return new ShoppingDeepLinkPolicy();
  }
}
