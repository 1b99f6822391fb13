package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.ProductIntentFactory;

/**
 * Fills createSampleGoodsReviewWriteIntent on a SampleGoodsReviewDeepLinkPolicy created elsewhere.
 * The matching factory reuses this static setter, so both paths write the field the same way.
 */
@kj.e_2
@kj.w_2
public final class SampleGoodsReviewDeepLinkPolicyMembersInjector implements MembersInjector<SampleGoodsReviewDeepLinkPolicy> {
  public final rn.c_2<ProductIntentFactory> sampleGoodsReviewWriteIntentProvider;

  public SampleGoodsReviewDeepLinkPolicyMembersInjector(
      rn.c_2<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider) {
    this.sampleGoodsReviewWriteIntentProvider = createSampleGoodsReviewWriteIntentProvider;
  }

  public static MembersInjector<SampleGoodsReviewDeepLinkPolicy> create(
      rn.c_2<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider) {
    return new SampleGoodsReviewDeepLinkPolicyMembersInjector(createSampleGoodsReviewWriteIntentProvider);
  }

  @Override
  public void injectMembers(SampleGoodsReviewDeepLinkPolicy instance) {
    injectCreateSampleGoodsReviewWriteIntent(instance, sampleGoodsReviewWriteIntentProvider.get());
  }

  /**
   * Stores whatever the caller passes, including null, and changes no other state of the policy.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SampleGoodsReviewDeepLinkPolicy.createSampleGoodsReviewWriteIntent")
  public static void injectCreateSampleGoodsReviewWriteIntent(
      SampleGoodsReviewDeepLinkPolicy instance,
      ProductIntentFactory createSampleGoodsReviewWriteIntent) {
    instance.createSampleGoodsReviewWriteIntent = createSampleGoodsReviewWriteIntent;
  }
}
