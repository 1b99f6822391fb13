package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import app.db.dao.UserDao;

import fi.g_2;

import kj.e_2;
import kj.w_2;

import rn.c_2;

import app.navigation.SearchIntentFactory;
import app.navigation.FreeTrialIntentFactory;

@e_2
@w_2
public final class EventApplyListFragmentMembersInjector implements g_2<EventApplyListFragment> {
  public final c_2<UserDao> userDaoProvider;

  public final c_2<FreeTrialIntentFactory> createFreeTrialIntentProvider;

  public final c_2<SearchIntentFactory> eventContentIntentProvider;

  /**
   * Providers are stored as given, without null checks. A null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public EventApplyListFragmentMembersInjector(c_2<UserDao> userDaoProvider,
      c_2<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      c_2<SearchIntentFactory> eventContentIntentProvider) {
    this.userDaoProvider = userDaoProvider;
    this.createFreeTrialIntentProvider = createFreeTrialIntentProvider;
    this.eventContentIntentProvider = eventContentIntentProvider;
  }

  public static g_2<EventApplyListFragment> create(
      c_2<UserDao> userDaoProvider,
      c_2<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      c_2<SearchIntentFactory> eventContentIntentProvider) {
    return new EventApplyListFragmentMembersInjector(userDaoProvider, createFreeTrialIntentProvider, eventContentIntentProvider);
  }

  @Override
  public void injectMembers(EventApplyListFragment instance) {
    injectUserDao(instance, userDaoProvider.get());
    injectCreateFreeTrialIntent(instance, createFreeTrialIntentProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment.userDao")
  public static void injectUserDao(EventApplyListFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment.createFreeTrialIntent")
  public static void injectCreateFreeTrialIntent(EventApplyListFragment instance,
      FreeTrialIntentFactory createFreeTrialIntent) {
    instance.createFreeTrialIntent = createFreeTrialIntent;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment.eventContentIntent")
  public static void injectEventContentIntent(EventApplyListFragment instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }
}
