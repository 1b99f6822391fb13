/*
 * Writes createShoppingIntent on a ShoppingDeepLinkPolicy that was constructed without it.
 * injectMembers reads the stored ChatIntentFactory provider and forwards the value to the static
 * setter. ShoppingDeepLinkPolicyFactory uses the same setter, so both creation paths agree on the
 * field.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.ChatIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class ShoppingDeepLinkPolicyMembersInjector implements MembersInjector<ShoppingDeepLinkPolicy> {
  public final Provider<ChatIntentFactory> createShoppingIntentProvider;

  public ShoppingDeepLinkPolicyMembersInjector(
      Provider<ChatIntentFactory> createShoppingIntentProvider) {
    this.createShoppingIntentProvider = createShoppingIntentProvider;
  }

  @Override
  public void injectMembers(ShoppingDeepLinkPolicy instance) {
    // Each call fetches a fresh value and replaces the current one, so repeated injection is
    // allowed but is not a no-op.
    injectCreateShoppingIntent(instance, createShoppingIntentProvider.get());
  }

  public static MembersInjector<ShoppingDeepLinkPolicy> create(
      Provider<ChatIntentFactory> createShoppingIntentProvider) {
    return new ShoppingDeepLinkPolicyMembersInjector(createShoppingIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ShoppingDeepLinkPolicy.createShoppingIntent")
  public static void injectCreateShoppingIntent(ShoppingDeepLinkPolicy instance,
      ChatIntentFactory createShoppingIntent) {
    // A direct field write with no null check.
    instance.createShoppingIntent = createShoppingIntent;
  }
}
