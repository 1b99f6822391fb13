/*
 * Injects createReviewDetailIntent into a FolloweeReviewDeepLinkPolicy that has already been
 * constructed elsewhere. The injectMembers path and the static setter used by
 * FolloweeReviewDeepLinkPolicyFactory end in the same single field assignment.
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
public final class FolloweeReviewDeepLinkPolicyMembersInjector implements MembersInjector<FolloweeReviewDeepLinkPolicy> {
  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public FolloweeReviewDeepLinkPolicyMembersInjector(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider) {
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
  }

  public static MembersInjector<FolloweeReviewDeepLinkPolicy> create(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider) {
    return new FolloweeReviewDeepLinkPolicyMembersInjector(createReviewDetailIntentProvider);
  }

  @Override
  public void injectMembers(FolloweeReviewDeepLinkPolicy instance) {
    // The provider is resolved at injection time, not when the injector is constructed. A provider
    // that yields new objects therefore gives each injected policy its own ProductDetailIntents.
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FolloweeReviewDeepLinkPolicy.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(FolloweeReviewDeepLinkPolicy instance,
      ProductDetailIntents createReviewDetailIntent) {
    // Unchecked write, so a null from the caller ends up in the field.
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }
}
