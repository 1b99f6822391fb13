/*
 * Builds BrandDeepLinkPolicy objects for Dagger. get creates a bare instance through newInstance,
 * then fills its createBrandIntent field with a ColorIntentFactory taken from the stored provider,
 * using the static setter of BrandDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ColorIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandDeepLinkPolicyFactory implements Factory<BrandDeepLinkPolicy> {
  public final Provider<ColorIntentFactory> createBrandIntentProvider;

  public BrandDeepLinkPolicyFactory(Provider<ColorIntentFactory> createBrandIntentProvider) {
    this.createBrandIntentProvider = createBrandIntentProvider;
  }

  @Override
  public BrandDeepLinkPolicy get() {
    BrandDeepLinkPolicy instance = newInstance();
    // The field is written after construction, so the constructor never sees it; if the provider
    // throws, no instance is returned.
    BrandDeepLinkPolicyMembersInjector.injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    return instance;
  }

  public static BrandDeepLinkPolicyFactory create(
      Provider<ColorIntentFactory> createBrandIntentProvider) {
    return new BrandDeepLinkPolicyFactory(createBrandIntentProvider);
  }

  public static BrandDeepLinkPolicy newInstance() {
    return new BrandDeepLinkPolicy();
  }
}
