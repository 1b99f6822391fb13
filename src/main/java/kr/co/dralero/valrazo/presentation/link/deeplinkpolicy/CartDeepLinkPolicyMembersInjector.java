/*
 * Fills createCartIntent on a CartDeepLinkPolicy constructed elsewhere, using a stored
 * SplashIntentFactory provider. injectMembers delegates to the static setter that
 * CartDeepLinkPolicyFactory also calls, so both paths write the field the same way.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.SplashIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class CartDeepLinkPolicyMembersInjector implements MembersInjector<CartDeepLinkPolicy> {
  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public CartDeepLinkPolicyMembersInjector(
      Provider<SplashIntentFactory> createCartIntentProvider) {
    this.createCartIntentProvider = createCartIntentProvider;
  }

  @Override
  public void injectMembers(CartDeepLinkPolicy instance) {
    injectCreateCartIntent(instance, createCartIntentProvider.get());
  }

  public static MembersInjector<CartDeepLinkPolicy> create(
      Provider<SplashIntentFactory> createCartIntentProvider) {
    return new CartDeepLinkPolicyMembersInjector(createCartIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CartDeepLinkPolicy.createCartIntent")
  public static void injectCreateCartIntent(CartDeepLinkPolicy instance,
      SplashIntentFactory createCartIntent) {
    // This is a direct assignment, so the field must be visible within this package. A null
    // argument is stored as is, and a second call overwrites the first value.
    instance.createCartIntent = createCartIntent;
  }
}
