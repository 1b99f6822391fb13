/*
 * Sets FollowingActivity's otherUserReviewIntent field from a StoreIntents provider. The
 * constructor or create captures the provider. injectMembers then takes one value from it on each
 * call and assigns it through the static setter.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.navigation.StoreIntents;

import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
public final class FollowingActivityInjector implements MembersInjector<FollowingActivity> {
  public final Provider<StoreIntents> otherUserReviewIntentProvider;

  public FollowingActivityInjector(Provider<StoreIntents> otherUserReviewIntentProvider) {
    this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
  }

  public static MembersInjector<FollowingActivity> create(
      Provider<StoreIntents> otherUserReviewIntentProvider) {
    return new FollowingActivityInjector(otherUserReviewIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity.otherUserReviewIntent")
  public static void injectOtherUserReviewIntent(FollowingActivity instance,
      StoreIntents otherUserReviewIntent) {
    // Assigns the field directly, so FollowingActivity must declare it non-private for this class
    // to reach it.
    instance.otherUserReviewIntent = otherUserReviewIntent;
  }

  @Override
  public void injectMembers(FollowingActivity instance) {
    // get() runs on every call, so whether two activities share one StoreIntents depends on the
    // provider.
    injectOtherUserReviewIntent(instance, otherUserReviewIntentProvider.get());
  }
}
