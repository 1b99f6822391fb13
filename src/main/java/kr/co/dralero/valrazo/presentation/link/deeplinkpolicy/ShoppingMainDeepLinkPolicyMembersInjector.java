/*
 * Sets mainIntent on an existing ShoppingMainDeepLinkPolicy. injectMembers reads the provider held
 * since construction, while the static injectMainIntent takes the value directly and is the path
 * the factory uses.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingMainDeepLinkPolicyMembersInjector implements MembersInjector<ShoppingMainDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public ShoppingMainDeepLinkPolicyMembersInjector(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MembersInjector<ShoppingMainDeepLinkPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new ShoppingMainDeepLinkPolicyMembersInjector(mainIntentProvider);
  }

  @Override
  public void injectMembers(ShoppingMainDeepLinkPolicy instance) {
    // A repeated call replaces the earlier mainIntent with a new provider result.
    injectMainIntent(instance, mainIntentProvider.get());
  }

  /**
   * Needs mainIntent to be non-private and non-final; rename the field and this string together.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ShoppingMainDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(ShoppingMainDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }
}
