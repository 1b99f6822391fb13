/*
 * Builds AlvoTorDeepLinkPolicy objects for Dagger. get() makes a bare instance through
 * newInstance(), then sets its one dependency by calling the static injector method of
 * AlvoTorDeepLinkPolicyMembersInjector with a value pulled from the held provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.AlvoTorIntents;

/**
 * Creates AlvoTorDeepLinkPolicy and fills createAlvoTorIntent from a
 * AlvoTorIntents provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlvoTorDeepLinkPolicyFactory implements Factory<AlvoTorDeepLinkPolicy> {
  public final Provider<AlvoTorIntents> createAlvoTorIntentProvider;

  public AlvoTorDeepLinkPolicyFactory(
      Provider<AlvoTorIntents> createAlvoTorIntentProvider) {
    this.createAlvoTorIntentProvider = createAlvoTorIntentProvider;
  }

  @Override
  public AlvoTorDeepLinkPolicy get() {
    AlvoTorDeepLinkPolicy instance = newInstance();
    // The provider is asked on every get(), so two calls make two policies and two provider
    // lookups.
    AlvoTorDeepLinkPolicyMembersInjector.injectCreateAlvoTorIntent(instance, createAlvoTorIntentProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static AlvoTorDeepLinkPolicyFactory create(
      Provider<AlvoTorIntents> createAlvoTorIntentProvider) {
    return new AlvoTorDeepLinkPolicyFactory(createAlvoTorIntentProvider);
  }

  /**
   * Leaves createAlvoTorIntent unset.
   */
  public static AlvoTorDeepLinkPolicy newInstance() {
    return new AlvoTorDeepLinkPolicy();
  }
}
