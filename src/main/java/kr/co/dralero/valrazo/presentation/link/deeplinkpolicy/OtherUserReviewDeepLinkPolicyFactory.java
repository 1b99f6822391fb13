/*
 * Builds UserReviewDeepLinkPolicy objects for the Factory contract. Each get() creates one with
 * newInstance() and then stores a StoreIntents value from the provider in it. The store uses the
 * static injectOtherUserReviewIntent of UserReviewDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.StoreIntents;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class OtherUserReviewDeepLinkPolicyFactory implements Factory<UserReviewDeepLinkPolicy> {
  public final javax.inject.Provider<StoreIntents> otherUserReviewIntentProvider;

  public OtherUserReviewDeepLinkPolicyFactory(
      javax.inject.Provider<StoreIntents> otherUserReviewIntentProvider) {
    this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
  }

  @Override
  public UserReviewDeepLinkPolicy get() {
    UserReviewDeepLinkPolicy instance = newInstance();
    // The provider is asked here, once per get(), and not when the factory itself is created by
    // create() or the constructor.
    UserReviewDeepLinkPolicyMembersInjector.injectOtherUserReviewIntent(instance, otherUserReviewIntentProvider.get());
    return instance;
  }

  public static OtherUserReviewDeepLinkPolicyFactory create(
      javax.inject.Provider<StoreIntents> otherUserReviewIntentProvider) {
    return new OtherUserReviewDeepLinkPolicyFactory(otherUserReviewIntentProvider);
  }

  public static UserReviewDeepLinkPolicy newInstance() {
    return new UserReviewDeepLinkPolicy();
  }
}
