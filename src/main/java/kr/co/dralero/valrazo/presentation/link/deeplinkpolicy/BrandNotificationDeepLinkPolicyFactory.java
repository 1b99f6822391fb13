/*
 * Builds BrandNotificationDeepLinkPolicy objects for the dependency graph. get() constructs one
 * with the no-argument constructor, takes a BrandNotificationIntentFactory from the held provider
 * and stores it through the members injector's static setter. Each get() call yields a separate
 * policy object.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.BrandNotificationIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandNotificationDeepLinkPolicyFactory implements Factory<BrandNotificationDeepLinkPolicy> {
  public final Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider;

  public BrandNotificationDeepLinkPolicyFactory(
      Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider) {
    this.createBrandNotificationMessageIntentProvider = createBrandNotificationMessageIntentProvider;
  }

  @Override
  public BrandNotificationDeepLinkPolicy get() {
    BrandNotificationDeepLinkPolicy instance = newInstance();
    // The field is set only after the constructor has returned, so code inside the policy's
    // constructor would still see it unset.
    BrandNotificationDeepLinkPolicyMembersInjector.injectCreateBrandNotificationMessageIntent(instance, createBrandNotificationMessageIntentProvider.get());
    return instance;
  }

  public static BrandNotificationDeepLinkPolicyFactory create(
      Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider) {
    return new BrandNotificationDeepLinkPolicyFactory(createBrandNotificationMessageIntentProvider);
  }

  /**
   * Skips all injection, so a caller using it must set createBrandNotificationMessageIntent
   * itself.
   */
  public static BrandNotificationDeepLinkPolicy newInstance() {
    return new BrandNotificationDeepLinkPolicy();
  }
}
