package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import app.db.dao.UserDao;

import fi.g_2;

import kj.e_2;
import kj.w_2;

import rn.c_2;

import app.navigation.ImageViewerIntents;

@e_2
@w_2
public final class ScrapLorleZoFragmentMembersInjector implements g_2<ScrapLorleZoFragment> {
  public final c_2<UserDao> userDaoProvider;

  public final c_2<ImageViewerIntents> createLorleZoContentIntentProvider;

  /**
   * Providers are stored without null checks. A null provider only fails inside injectMembers.
   */
  public ScrapLorleZoFragmentMembersInjector(c_2<UserDao> userDaoProvider,
      c_2<ImageViewerIntents> createLorleZoContentIntentProvider) {
    this.userDaoProvider = userDaoProvider;
    this.createLorleZoContentIntentProvider = createLorleZoContentIntentProvider;
  }

  public static g_2<ScrapLorleZoFragment> create(c_2<UserDao> userDaoProvider,
      c_2<ImageViewerIntents> createLorleZoContentIntentProvider) {
    return new ScrapLorleZoFragmentMembersInjector(userDaoProvider, createLorleZoContentIntentProvider);
  }

  @Override
  public void injectMembers(ScrapLorleZoFragment instance) {
    injectUserDao(instance, userDaoProvider.get());
    injectCreateLorleZoContentIntent(instance, createLorleZoContentIntentProvider.get());
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapLorleZoFragment.userDao")
  public static void injectUserDao(ScrapLorleZoFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapLorleZoFragment.createLorleZoContentIntent")
  public static void injectCreateLorleZoContentIntent(ScrapLorleZoFragment instance,
      ImageViewerIntents createLorleZoContentIntent) {
    instance.createLorleZoContentIntent = createLorleZoContentIntent;
  }
}
