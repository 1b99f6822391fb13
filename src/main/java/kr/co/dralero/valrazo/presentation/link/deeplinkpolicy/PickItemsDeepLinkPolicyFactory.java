/*
 * Supplies PickItemsDeepLinkPolicy objects. get() builds one with its no-argument constructor and
 * assigns a HistoryIntentFactory from the held provider to createMyItemPickIntent. The assignment
 * goes through PickItemsDeepLinkPolicyMembersInjector's static setter rather than an injector
 * instance.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.HistoryIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickItemsDeepLinkPolicyFactory implements Factory<PickItemsDeepLinkPolicy> {
  public final Provider<HistoryIntentFactory> createMyItemPickIntentProvider;

  public PickItemsDeepLinkPolicyFactory(
      Provider<HistoryIntentFactory> createMyItemPickIntentProvider) {
    this.createMyItemPickIntentProvider = createMyItemPickIntentProvider;
  }

  @Override
  public PickItemsDeepLinkPolicy get() {
    PickItemsDeepLinkPolicy instance = newInstance();
    // Runs after construction, so the policy's constructor cannot use createMyItemPickIntent.
    PickItemsDeepLinkPolicyMembersInjector.injectCreateMyItemPickIntent(instance, createMyItemPickIntentProvider.get());
    return instance;
  }

  public static PickItemsDeepLinkPolicyFactory create(
      Provider<HistoryIntentFactory> createMyItemPickIntentProvider) {
    return new PickItemsDeepLinkPolicyFactory(createMyItemPickIntentProvider);
  }

  /**
   * Returns the policy with createMyItemPickIntent unset; get() is the path that fills it.
   */
  public static PickItemsDeepLinkPolicy newInstance() {
    return new PickItemsDeepLinkPolicy();
  }
}
