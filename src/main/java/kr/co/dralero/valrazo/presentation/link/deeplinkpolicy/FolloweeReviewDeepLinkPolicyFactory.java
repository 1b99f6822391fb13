/*
 * Creates FolloweeReviewDeepLinkPolicy objects on demand. Each get() calls the no-argument
 * constructor, then fetches a ProductDetailIntents from the provider and writes it into
 * createReviewDetailIntent through FolloweeReviewDeepLinkPolicyMembersInjector's static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ProductDetailIntents;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FolloweeReviewDeepLinkPolicyFactory implements Factory<FolloweeReviewDeepLinkPolicy> {
  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public FolloweeReviewDeepLinkPolicyFactory(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider) {
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
  }

  @Override
  public FolloweeReviewDeepLinkPolicy get() {
    FolloweeReviewDeepLinkPolicy instance = newInstance();
    FolloweeReviewDeepLinkPolicyMembersInjector.injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, with no caching. Two factories built from the same
   * provider still produce distinct policy objects.
   */
  public static FolloweeReviewDeepLinkPolicyFactory create(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider) {
    return new FolloweeReviewDeepLinkPolicyFactory(createReviewDetailIntentProvider);
  }

  /**
   * Bare construction: the returned policy's createReviewDetailIntent is still unset.
   */
  public static FolloweeReviewDeepLinkPolicy newInstance() {
    return new FolloweeReviewDeepLinkPolicy();
  }
}
