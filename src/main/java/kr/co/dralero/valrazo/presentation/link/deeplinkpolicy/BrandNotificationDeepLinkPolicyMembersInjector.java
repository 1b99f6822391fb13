/*
 * Fills the createBrandNotificationMessageIntent field of an already built
 * BrandNotificationDeepLinkPolicy. injectMembers resolves the held provider and hands the result
 * to the static setter. The matching factory calls that same setter directly, without creating an
 * injector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.BrandNotificationIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class BrandNotificationDeepLinkPolicyMembersInjector implements MembersInjector<BrandNotificationDeepLinkPolicy> {
  public final Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider;

  public BrandNotificationDeepLinkPolicyMembersInjector(
      Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider) {
    this.createBrandNotificationMessageIntentProvider = createBrandNotificationMessageIntentProvider;
  }

  public static MembersInjector<BrandNotificationDeepLinkPolicy> create(
      Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider) {
    return new BrandNotificationDeepLinkPolicyMembersInjector(createBrandNotificationMessageIntentProvider);
  }

  @Override
  public void injectMembers(BrandNotificationDeepLinkPolicy instance) {
    // The provider is looked up again on every call, so injecting the same policy twice replaces
    // the first value with whatever the provider returns the second time.
    injectCreateBrandNotificationMessageIntent(instance, createBrandNotificationMessageIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandNotificationDeepLinkPolicy.createBrandNotificationMessageIntent")
  public static void injectCreateBrandNotificationMessageIntent(
      BrandNotificationDeepLinkPolicy instance,
      BrandNotificationIntentFactory createBrandNotificationMessageIntent) {
    // Plain field write with no null check. It compiles only while the target field is not
    // private, and this same-package class relies on that.
    instance.createBrandNotificationMessageIntent = createBrandNotificationMessageIntent;
  }
}
