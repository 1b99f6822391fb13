/*
 * Sets the pointListIntent field of an existing PointListPolicy from a BrandIntentFactory
 * provider. The static setter does the write for both paths, injectMembers here and the factory's
 * get().
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.BrandIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PointListDeepLinkPolicyInjector implements MembersInjector<PointListPolicy> {
  /**
   * Held, not resolved, at construction; the value is fetched only when injectMembers runs.
   */
  public final Provider<BrandIntentFactory> pointListIntentProvider;

  public PointListDeepLinkPolicyInjector(Provider<BrandIntentFactory> pointListIntentProvider) {
    this.pointListIntentProvider = pointListIntentProvider;
  }

  public static MembersInjector<PointListPolicy> create(
      Provider<BrandIntentFactory> pointListIntentProvider) {
    return new PointListDeepLinkPolicyInjector(pointListIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PointListDeepLinkPolicy.pointListIntent")
  public static void injectPointListIntent(PointListPolicy instance,
      BrandIntentFactory pointListIntent) {
    // Stored as given, with no null check; a second call replaces the first value.
    instance.pointListIntent = pointListIntent;
  }

  @Override
  public void injectMembers(PointListPolicy instance) {
    // One provider lookup per injection.
    injectPointListIntent(instance, pointListIntentProvider.get());
  }
}
