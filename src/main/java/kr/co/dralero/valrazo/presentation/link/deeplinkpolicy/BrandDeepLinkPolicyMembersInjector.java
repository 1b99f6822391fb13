/*
 * Sets the createBrandIntent field on an already built BrandDeepLinkPolicy. injectMembers pulls a
 * ColorIntentFactory from its provider and hands it to the static injectCreateBrandIntent, which
 * the factory for the same policy also calls directly, without an injector instance.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.ColorIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class BrandDeepLinkPolicyMembersInjector implements MembersInjector<BrandDeepLinkPolicy> {
  public final Provider<ColorIntentFactory> createBrandIntentProvider;

  public BrandDeepLinkPolicyMembersInjector(
      Provider<ColorIntentFactory> createBrandIntentProvider) {
    this.createBrandIntentProvider = createBrandIntentProvider;
  }

  public static MembersInjector<BrandDeepLinkPolicy> create(
      Provider<ColorIntentFactory> createBrandIntentProvider) {
    return new BrandDeepLinkPolicyMembersInjector(createBrandIntentProvider);
  }

  @Override
  public void injectMembers(BrandDeepLinkPolicy instance) {
    // Each call asks the provider again, so injecting twice replaces the field with whatever the
    // provider returns the second time.
    injectCreateBrandIntent(instance, createBrandIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandDeepLinkPolicy.createBrandIntent")
  public static void injectCreateBrandIntent(BrandDeepLinkPolicy instance,
      ColorIntentFactory createBrandIntent) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.createBrandIntent = createBrandIntent;
  }
}
