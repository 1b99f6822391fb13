/*
 * Holds one ProductDetailIntents provider. On each get() it constructs a
 * ReviewCommentDeepLinkPolicy, writes one provider value into its review-detail field and returns
 * it. create() and newInstance() are the static entry points for building the factory and a bare
 * policy.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ProductDetailIntents;

/**
 * Produces ReviewCommentDeepLinkPolicy, a type not named after this class. Its review-detail
 * intent comes from a ProductDetailIntents provider via
 * ReviewCommentDeepLinkPolicyMembersInjector.injectCreateReviewDetailIntent.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewDetailDeepLinkPolicyFactory implements Factory<ReviewCommentDeepLinkPolicy> {
  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public ReviewDetailDeepLinkPolicyFactory(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider) {
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
  }

  @Override
  public ReviewCommentDeepLinkPolicy get() {
    ReviewCommentDeepLinkPolicy instance = newInstance();
    // Construction happens before the provider is asked, so if the provider throws, the new policy
    // is simply dropped.
    ReviewCommentDeepLinkPolicyMembersInjector.injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    return instance;
  }

  public static ReviewDetailDeepLinkPolicyFactory create(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider) {
    return new ReviewDetailDeepLinkPolicyFactory(createReviewDetailIntentProvider);
  }

  /**
   * Returns the policy without its review-detail intent; get() is the path that fills it.
   */
  public static ReviewCommentDeepLinkPolicy newInstance() {
    return new ReviewCommentDeepLinkPolicy();
  }
}
