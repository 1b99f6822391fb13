/*
 * Supplies BrandSearchProductPolicy objects as a Dagger Factory. get() builds one with the
 * no-argument constructor, then hands it and a ShelfIntentFactory taken from the stored provider
 * to the static setter of BrandSearchProductDeepLinkPolicyInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.ShelfIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandSearchProductDeepLinkPolicyFactory implements Factory<BrandSearchProductPolicy> {
  public final Provider<ShelfIntentFactory> createBrandSearchProductIntentProvider;

  public BrandSearchProductDeepLinkPolicyFactory(
      Provider<ShelfIntentFactory> createBrandSearchProductIntentProvider) {
    this.createBrandSearchProductIntentProvider = createBrandSearchProductIntentProvider;
  }

  public static BrandSearchProductDeepLinkPolicyFactory create(
      Provider<ShelfIntentFactory> createBrandSearchProductIntentProvider) {
    return new BrandSearchProductDeepLinkPolicyFactory(createBrandSearchProductIntentProvider);
  }

  /**
   * Returns a bare policy whose intent field is still unset, so callers that use this alone must
   * fill the field themselves.
   */
  public static BrandSearchProductPolicy newInstance() {
    return new BrandSearchProductPolicy();
  }

  @Override
  public BrandSearchProductPolicy get() {
    BrandSearchProductPolicy instance = newInstance();
    // Provider.get() runs on every call, so each new policy receives whatever the binding yields
    // at that moment.
    BrandSearchProductDeepLinkPolicyInjector.injectCreateBrandSearchProductIntent(instance, createBrandSearchProductIntentProvider.get());
    return instance;
  }
}
