/*
 * Fills six fields of an EventWinnerListFragment from Dagger providers by implementing
 * MembersInjector. The class holds one Provider per field, and injectMembers asks each one for a
 * value and passes it to a static setter. Each setter writes exactly one field. Because the
 * setters assign the fields directly, those fields on EventWinnerListFragment must be visible from
 * this package.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import app.db.dao.UserDao;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager;

import javax.inject.Provider;

import app.navigation.ArticleIntentFactory;
import app.navigation.FreeTrialIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.ShareIntents;

@DaggerGenerated
@QualifierMetadata
public final class EventWinnerListFragmentMembersInjector implements MembersInjector<EventWinnerListFragment> {
  /**
   * The providers are stored as given and read only inside injectMembers. Building this object
   * therefore resolves no dependency and calls no get().
   */
  public final Provider<ArticleIntentFactory> adEventWinnerIntentProvider;

  public final Provider<UserDao> userDaoProvider;

  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  public final Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider;

  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * No null checks are made here. A null provider only fails later, with a NullPointerException
   * when injectMembers calls get() on it.
   */
  public EventWinnerListFragmentMembersInjector(
      Provider<ArticleIntentFactory> adEventWinnerIntentProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    this.adEventWinnerIntentProvider = adEventWinnerIntentProvider;
    this.userDaoProvider = userDaoProvider;
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.createFreeTrialIntentProvider = createFreeTrialIntentProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<EventWinnerListFragment> create(
      Provider<ArticleIntentFactory> adEventWinnerIntentProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    return new EventWinnerListFragmentMembersInjector(adEventWinnerIntentProvider, userDaoProvider, eventContentIntentProvider, createFreeTrialIntentProvider, createReviewWriteIntentProvider, inAppReviewManagerProvider);
  }

  /**
   * Calls get() on every provider again on each call, so whether two fragments share an instance
   * depends on how each provider is bound. The fields are set in the fixed order shown. If a get()
   * throws, the fields before it stay set and the rest stay unchanged. A null instance throws only
   * after the first provider has already been called.
   */
  @Override
  public void injectMembers(EventWinnerListFragment instance) {
    injectAdEventWinnerIntent(instance, adEventWinnerIntentProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
    injectCreateFreeTrialIntent(instance, createFreeTrialIntentProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  /**
   * The static setters can be called without an injector, for example to hand a fragment chosen
   * values. InjectedFieldSignature names the one field each setter writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment.adEventWinnerIntent")
  public static void injectAdEventWinnerIntent(EventWinnerListFragment instance,
      ArticleIntentFactory adEventWinnerIntent) {
    instance.adEventWinnerIntent = adEventWinnerIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment.userDao")
  public static void injectUserDao(EventWinnerListFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment.eventContentIntent")
  public static void injectEventContentIntent(EventWinnerListFragment instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment.createFreeTrialIntent")
  public static void injectCreateFreeTrialIntent(EventWinnerListFragment instance,
      FreeTrialIntentFactory createFreeTrialIntent) {
    instance.createFreeTrialIntent = createFreeTrialIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(EventWinnerListFragment instance,
      ShareIntents createReviewWriteIntent) {
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  /**
   * Like the other setters, this overwrites any value already in the field and accepts null
   * without checking.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment.inAppReviewManager")
  public static void injectInAppReviewManager(EventWinnerListFragment instance,
      InAppReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }
}
