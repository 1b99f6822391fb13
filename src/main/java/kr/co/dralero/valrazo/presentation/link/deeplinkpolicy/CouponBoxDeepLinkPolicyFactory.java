/*
 * Produces CouponBoxDeepLinkPolicy instances. get constructs one with the no-arg constructor, then
 * assigns a DownloadIntents value from the provider to its createCouponBoxIntent field through the
 * static setter of CouponBoxDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.DownloadIntents;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponBoxDeepLinkPolicyFactory implements Factory<CouponBoxDeepLinkPolicy> {
  public final Provider<DownloadIntents> createCouponBoxIntentProvider;

  public CouponBoxDeepLinkPolicyFactory(
      Provider<DownloadIntents> createCouponBoxIntentProvider) {
    this.createCouponBoxIntentProvider = createCouponBoxIntentProvider;
  }

  @Override
  public CouponBoxDeepLinkPolicy get() {
    CouponBoxDeepLinkPolicy instance = newInstance();
    // The provider is asked again on every get call, and each call returns a separate policy.
    CouponBoxDeepLinkPolicyMembersInjector.injectCreateCouponBoxIntent(instance, createCouponBoxIntentProvider.get());
    return instance;
  }

  public static CouponBoxDeepLinkPolicyFactory create(
      Provider<DownloadIntents> createCouponBoxIntentProvider) {
    return new CouponBoxDeepLinkPolicyFactory(createCouponBoxIntentProvider);
  }

  /**
   * Builds the object without any dependencies; callers using this directly must set
   * createCouponBoxIntent themselves, since nothing here assigns it.
   */
  public static CouponBoxDeepLinkPolicy newInstance() {
    return new CouponBoxDeepLinkPolicy();
  }
}
