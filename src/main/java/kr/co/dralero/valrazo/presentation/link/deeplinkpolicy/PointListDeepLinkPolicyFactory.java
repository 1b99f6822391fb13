/*
 * Supplies PointListPolicy objects for Dagger by constructing one with no arguments. It then sets
 * the pointListIntent field, typed as BrandIntentFactory, through
 * PointListDeepLinkPolicyInjector's static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.BrandIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PointListDeepLinkPolicyFactory implements Factory<PointListPolicy> {
  public final Provider<BrandIntentFactory> pointListIntentProvider;

  public PointListDeepLinkPolicyFactory(Provider<BrandIntentFactory> pointListIntentProvider) {
    this.pointListIntentProvider = pointListIntentProvider;
  }

  public static PointListDeepLinkPolicyFactory create(
      Provider<BrandIntentFactory> pointListIntentProvider) {
    return new PointListDeepLinkPolicyFactory(pointListIntentProvider);
  }

  public static PointListPolicy newInstance() {
    return new PointListPolicy();
  }

  @Override
  public PointListPolicy get() {
    PointListPolicy instance = newInstance();
    // A new policy is made on every get(); only the BrandIntentFactory instance may be shared,
    // depending on the provider.
    PointListDeepLinkPolicyInjector.injectPointListIntent(instance, pointListIntentProvider.get());
    return instance;
  }
}
