/*
 * Writes a ShelfIntentFactory into the createBrandSearchProductIntent field of a
 * BrandSearchProductPolicy that already exists. The static setter is the one place that performs
 * the write. injectMembers feeds it a value from the stored provider, and
 * BrandSearchProductDeepLinkPolicyFactory calls it directly after construction.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.ShelfIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BrandSearchProductDeepLinkPolicyInjector implements MembersInjector<BrandSearchProductPolicy> {
  public final Provider<ShelfIntentFactory> createBrandSearchProductIntentProvider;

  public BrandSearchProductDeepLinkPolicyInjector(
      Provider<ShelfIntentFactory> createBrandSearchProductIntentProvider) {
    this.createBrandSearchProductIntentProvider = createBrandSearchProductIntentProvider;
  }

  public static MembersInjector<BrandSearchProductPolicy> create(
      Provider<ShelfIntentFactory> createBrandSearchProductIntentProvider) {
    return new BrandSearchProductDeepLinkPolicyInjector(createBrandSearchProductIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandSearchProductDeepLinkPolicy.createBrandSearchProductIntent")
  public static void injectCreateBrandSearchProductIntent(BrandSearchProductPolicy instance,
      ShelfIntentFactory createBrandSearchProductIntent) {
    // This class assigns the field directly, so the field must stay visible within the package. No
    // null check is made, and the value is stored as given.
    instance.createBrandSearchProductIntent = createBrandSearchProductIntent;
  }

  @Override
  public void injectMembers(BrandSearchProductPolicy instance) {
    injectCreateBrandSearchProductIntent(instance, createBrandSearchProductIntentProvider.get());
  }
}
