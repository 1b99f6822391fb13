/*
 * Fills two fields on a ScrapLorleZoFragment: a UserDao and an ImageViewerIntents. create wraps
 * the constructor, and injectMembers pulls one value from each provider and passes it to the
 * static setter for that field. The setters assign directly and do no checks. They can be called
 * on their own to set a single field.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import app.db.dao.UserDao;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ImageViewerIntents;

@ScopeMetadata
@QualifierMetadata
public final class ScrapLorleZoFragmentMembersInjector implements MembersInjector<ScrapLorleZoFragment> {
  /**
   * Queried on every injectMembers call; any reuse of one UserDao comes from the provider's
   * scoping.
   */
  public final Provider<UserDao> userDaoProvider;

  public final Provider<ImageViewerIntents> createLorleZoContentIntentProvider;

  /**
   * Stores providers only, so nothing is resolved here.
   */
  public ScrapLorleZoFragmentMembersInjector(Provider<UserDao> userDaoProvider,
      Provider<ImageViewerIntents> createLorleZoContentIntentProvider) {
    this.userDaoProvider = userDaoProvider;
    this.createLorleZoContentIntentProvider = createLorleZoContentIntentProvider;
  }

  /**
   * Argument order is positional: the user DAO provider first, then the image-viewer intents
   * provider.
   */
  public static MembersInjector<ScrapLorleZoFragment> create(Provider<UserDao> userDaoProvider,
      Provider<ImageViewerIntents> createLorleZoContentIntentProvider) {
    return new ScrapLorleZoFragmentMembersInjector(userDaoProvider, createLorleZoContentIntentProvider);
  }

  @Override
  public void injectMembers(ScrapLorleZoFragment instance) {
    // userDao is set before createLorleZoContentIntent. A throwing provider leaves the second
    // field unset.
    injectUserDao(instance, userDaoProvider.get());
    injectCreateLorleZoContentIntent(instance, createLorleZoContentIntentProvider.get());
  }

  /**
   * The annotated field name must match the fragment's real userDao field, which has to be
   * reachable from this package.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapLorleZoFragment.userDao")
  public static void injectUserDao(ScrapLorleZoFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapLorleZoFragment.createLorleZoContentIntent")
  public static void injectCreateLorleZoContentIntent(ScrapLorleZoFragment instance,
      ImageViewerIntents createLorleZoContentIntent) {
    instance.createLorleZoContentIntent = createLorleZoContentIntent;
  }
}
