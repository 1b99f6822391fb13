package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import fi.g_2;

import kj.k_2;

import rn.c_2;

import app.navigation.StoreIntents;

import kj.e_2;

import kj.w_2;

/**
 * Sets only FollowingActivity.otherUserReviewIntent.
 */
@e_2
@w_2
public final class FollowingActivityInjector implements g_2<FollowingActivity> {
  public final c_2<StoreIntents> otherUserReviewIntentProvider;

  public FollowingActivityInjector(c_2<StoreIntents> otherUserReviewIntentProvider) {
    this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
  }

  public static g_2<FollowingActivity> create(
      c_2<StoreIntents> otherUserReviewIntentProvider) {
    return new FollowingActivityInjector(otherUserReviewIntentProvider);
  }

  /**
   * Stores the value as given, null included.
   */
  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity.otherUserReviewIntent")
  public static void injectOtherUserReviewIntent(FollowingActivity instance,
      StoreIntents otherUserReviewIntent) {
    instance.otherUserReviewIntent = otherUserReviewIntent;
  }

  @Override
  public void injectMembers(FollowingActivity instance) {
    // Calling this again asks the provider anew and overwrites the field with whatever it returns.
    injectOtherUserReviewIntent(instance, otherUserReviewIntentProvider.get());
  }
}
