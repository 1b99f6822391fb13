/*
 * Yields a new WishGoodsListDeepLinkPolicy on each get(). After the no-argument constructor runs,
 * createWishListIntent gets an OnboardingIntents value and mainIntent a MainTabIntentFactory, both
 * fetched from stored providers and written through WishGoodsListDeepLinkPolicyMembersInjector's
 * static setters.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;
import app.navigation.OnboardingIntents;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WishGoodsListDeepLinkPolicyFactory implements Factory<WishGoodsListDeepLinkPolicy> {
  /**
   * Supplies OnboardingIntents, which is the type the wish-list field holds.
   */
  public final Provider<OnboardingIntents> createWishListIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public WishGoodsListDeepLinkPolicyFactory(
      Provider<OnboardingIntents> createWishListIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.createWishListIntentProvider = createWishListIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public WishGoodsListDeepLinkPolicy get() {
    WishGoodsListDeepLinkPolicy instance = newInstance();
    // The wish-list intent is set before mainIntent, the same order injectMembers uses. A throwing
    // provider stops get() before the policy is returned.
    WishGoodsListDeepLinkPolicyMembersInjector.injectCreateWishListIntent(instance, createWishListIntentProvider.get());
    WishGoodsListDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static WishGoodsListDeepLinkPolicyFactory create(
      Provider<OnboardingIntents> createWishListIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new WishGoodsListDeepLinkPolicyFactory(createWishListIntentProvider, mainIntentProvider);
  }

  /**
   * Both fields are left unset here; only get() fills them.
   */
  public static WishGoodsListDeepLinkPolicy newInstance() {
    return new WishGoodsListDeepLinkPolicy();
  }
}
