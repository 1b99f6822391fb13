/*
 * Writes a HistoryIntentFactory into the createMyItemPickIntent field of an existing
 * PickItemsDeepLinkPolicy. injectMembers fetches the value from its provider each time. The static
 * setter instead takes a value directly, and it is what PickItemsDeepLinkPolicyFactory uses.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.HistoryIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class PickItemsDeepLinkPolicyMembersInjector implements MembersInjector<PickItemsDeepLinkPolicy> {
  public final Provider<HistoryIntentFactory> createMyItemPickIntentProvider;

  public PickItemsDeepLinkPolicyMembersInjector(
      Provider<HistoryIntentFactory> createMyItemPickIntentProvider) {
    this.createMyItemPickIntentProvider = createMyItemPickIntentProvider;
  }

  public static MembersInjector<PickItemsDeepLinkPolicy> create(
      Provider<HistoryIntentFactory> createMyItemPickIntentProvider) {
    return new PickItemsDeepLinkPolicyMembersInjector(createMyItemPickIntentProvider);
  }

  @Override
  public void injectMembers(PickItemsDeepLinkPolicy instance) {
    // Calling this on an instance that is already filled replaces its field with a fresh provider
    // result.
    injectCreateMyItemPickIntent(instance, createMyItemPickIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PickItemsDeepLinkPolicy.createMyItemPickIntent")
  public static void injectCreateMyItemPickIntent(PickItemsDeepLinkPolicy instance,
      HistoryIntentFactory createMyItemPickIntent) {
    // No null check, and the field must be visible from this package for the write to compile.
    instance.createMyItemPickIntent = createMyItemPickIntent;
  }
}
