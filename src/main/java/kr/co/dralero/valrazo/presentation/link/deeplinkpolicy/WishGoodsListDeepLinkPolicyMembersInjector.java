/*
 * Injects the two WishGoodsListDeepLinkPolicy fields it targets into an existing instance. Each
 * injectMembers call draws one value from each stored provider and passes it to a static setter.
 * WishGoodsListDeepLinkPolicyFactory calls the same setters after construction, so a renamed or
 * retyped field is changed once here and both paths follow.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;
import app.navigation.OnboardingIntents;

@DaggerGenerated
@QualifierMetadata
public final class WishGoodsListDeepLinkPolicyMembersInjector implements MembersInjector<WishGoodsListDeepLinkPolicy> {
  public final Provider<OnboardingIntents> createWishListIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public WishGoodsListDeepLinkPolicyMembersInjector(
      Provider<OnboardingIntents> createWishListIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.createWishListIntentProvider = createWishListIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public void injectMembers(WishGoodsListDeepLinkPolicy instance) {
    // Sets createWishListIntent first, then mainIntent. A second call on the same policy replaces
    // both with fresh provider values.
    injectCreateWishListIntent(instance, createWishListIntentProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
  }

  public static MembersInjector<WishGoodsListDeepLinkPolicy> create(
      Provider<OnboardingIntents> createWishListIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new WishGoodsListDeepLinkPolicyMembersInjector(createWishListIntentProvider, mainIntentProvider);
  }

  /**
   * The annotation string must name the real field and is kept in step with the assignment in this
   * method.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WishGoodsListDeepLinkPolicy.createWishListIntent")
  public static void injectCreateWishListIntent(WishGoodsListDeepLinkPolicy instance,
      OnboardingIntents createWishListIntent) {
    instance.createWishListIntent = createWishListIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WishGoodsListDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(WishGoodsListDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    // No null check; whatever arrives is stored.
    instance.mainIntent = mainIntent;
  }
}
