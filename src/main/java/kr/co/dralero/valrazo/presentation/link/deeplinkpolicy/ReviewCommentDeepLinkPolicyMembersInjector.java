/*
 * Injects createReviewDetailIntent, typed ProductDetailIntents, into a ReviewCommentDeepLinkPolicy
 * that has already been constructed. The held provider is read each time injectMembers runs, and
 * the static injectCreateReviewDetailIntent performs the actual field write.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.ProductDetailIntents;

@QualifierMetadata
@DaggerGenerated
public final class ReviewCommentDeepLinkPolicyMembersInjector implements MembersInjector<ReviewCommentDeepLinkPolicy> {
  /**
   * Kept as a provider so each injection can get a value at that moment.
   */
  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public ReviewCommentDeepLinkPolicyMembersInjector(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider) {
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
  }

  public static MembersInjector<ReviewCommentDeepLinkPolicy> create(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider) {
    return new ReviewCommentDeepLinkPolicyMembersInjector(createReviewDetailIntentProvider);
  }

  @Override
  public void injectMembers(ReviewCommentDeepLinkPolicy instance) {
    // Makes one lookup per call, so a second call overwrites the first value.
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
  }

  /**
   * The annotation string must match the field's full name; update it with any rename.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewCommentDeepLinkPolicy.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(ReviewCommentDeepLinkPolicy instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }
}
