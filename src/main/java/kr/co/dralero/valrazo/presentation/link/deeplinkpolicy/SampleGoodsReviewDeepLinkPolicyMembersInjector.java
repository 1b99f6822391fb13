/*
 * Puts a ProductIntentFactory into the createSampleGoodsReviewWriteIntent field of a
 * SampleGoodsReviewDeepLinkPolicy built elsewhere. Through injectMembers, an instance pulls the
 * value from its provider. The static setter takes the value directly, and it is the route
 * SampleGoodsReviewDeepLinkPolicyFactory uses after constructing a policy.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.ProductIntentFactory;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class SampleGoodsReviewDeepLinkPolicyMembersInjector implements MembersInjector<SampleGoodsReviewDeepLinkPolicy> {
  public final javax.inject.Provider<ProductIntentFactory> sampleGoodsReviewWriteIntentProvider;

  public SampleGoodsReviewDeepLinkPolicyMembersInjector(
      javax.inject.Provider<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider) {
    this.sampleGoodsReviewWriteIntentProvider = createSampleGoodsReviewWriteIntentProvider;
  }

  public static MembersInjector<SampleGoodsReviewDeepLinkPolicy> create(
      javax.inject.Provider<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider) {
    return new SampleGoodsReviewDeepLinkPolicyMembersInjector(createSampleGoodsReviewWriteIntentProvider);
  }

  /**
   * Makes one provider request per call, so injecting the same policy again replaces the field
   * with the new result.
   */
  @Override
  public void injectMembers(SampleGoodsReviewDeepLinkPolicy instance) {
    injectCreateSampleGoodsReviewWriteIntent(instance, sampleGoodsReviewWriteIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SampleGoodsReviewDeepLinkPolicy.createSampleGoodsReviewWriteIntent")
  public static void injectCreateSampleGoodsReviewWriteIntent(
      SampleGoodsReviewDeepLinkPolicy instance,
      ProductIntentFactory createSampleGoodsReviewWriteIntent) {
    // Stores the argument as is, null included, overwriting whatever was there.
    instance.createSampleGoodsReviewWriteIntent = createSampleGoodsReviewWriteIntent;
  }
}
