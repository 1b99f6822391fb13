/*
 * Creates SampleGoodsReviewDeepLinkPolicy objects. get() constructs one through newInstance() and
 * then stores a ProductIntentFactory from the provider in createSampleGoodsReviewWriteIntent. The
 * store uses the static setter of SampleGoodsReviewDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.ProductIntentFactory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class SampleGoodsReviewDeepLinkPolicyFactory implements Factory<SampleGoodsReviewDeepLinkPolicy> {
  public final javax.inject.Provider<ProductIntentFactory> sampleGoodsReviewWriteIntentProvider;

  public SampleGoodsReviewDeepLinkPolicyFactory(
      javax.inject.Provider<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider) {
    this.sampleGoodsReviewWriteIntentProvider = createSampleGoodsReviewWriteIntentProvider;
  }

  @Override
  public SampleGoodsReviewDeepLinkPolicy get() {
    SampleGoodsReviewDeepLinkPolicy instance = newInstance();
    // This happens after construction, so the policy's constructor cannot see this value. Each
    // get() asks the provider again and returns a distinct policy.
    SampleGoodsReviewDeepLinkPolicyMembersInjector.injectCreateSampleGoodsReviewWriteIntent(instance, sampleGoodsReviewWriteIntentProvider.get());
    return instance;
  }

  public static SampleGoodsReviewDeepLinkPolicyFactory create(
      javax.inject.Provider<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider) {
    return new SampleGoodsReviewDeepLinkPolicyFactory(createSampleGoodsReviewWriteIntentProvider);
  }

  /**
   * The object returned here has had nothing injected.
   */
  public static SampleGoodsReviewDeepLinkPolicy newInstance() {
    return new SampleGoodsReviewDeepLinkPolicy();
  }
}
