/*
 * Sets five fields of an EventFragment: a UserDao, a ShoppingPromotionIntentFactory, a
 * SearchIntentFactory, an EventIntentFactory and a BrazeEventTracker. The constructor and create
 * only keep the providers. On each call, injectMembers reads every provider once, in that order,
 * and gives the value to a static injector that writes the matching field. The static injectors
 * also work on their own, taking the fragment and the value directly.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import app.db.dao.UserDao;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.EventIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.ShoppingPromotionIntentFactory;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

@DaggerGenerated
@QualifierMetadata
public final class EventFragmentMembersInjector implements MembersInjector<EventFragment> {
  /**
   * Provider fields are final, set once in the constructor and reused on every injectMembers call.
   */
  public final Provider<UserDao> userDaoProvider;

  public final Provider<ShoppingPromotionIntentFactory> dealEventIntentProvider;

  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  public final Provider<EventIntentFactory> adEventContentIntentProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public EventFragmentMembersInjector(Provider<UserDao> userDaoProvider,
      Provider<ShoppingPromotionIntentFactory> dealEventIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<EventIntentFactory> adEventContentIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider) {
    this.userDaoProvider = userDaoProvider;
    this.dealEventIntentProvider = dealEventIntentProvider;
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.adEventContentIntentProvider = adEventContentIntentProvider;
    this.myBrazeProvider = myBrazeProvider;
  }

  /**
   * Equivalent to the constructor, but returns the narrower MembersInjector<EventFragment> type.
   */
  public static MembersInjector<EventFragment> create(Provider<UserDao> userDaoProvider,
      Provider<ShoppingPromotionIntentFactory> dealEventIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<EventIntentFactory> adEventContentIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider) {
    return new EventFragmentMembersInjector(userDaoProvider, dealEventIntentProvider, eventContentIntentProvider, adEventContentIntentProvider, myBrazeProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // Order matters only on failure: if a provider throws, earlier fields stay written and later
    // ones stay untouched. For example, an exception from eventContentIntentProvider leaves
    // userDao and dealEventIntent set, but adEventContentIntent and myBraze unchanged.
    injectUserDao(instance, userDaoProvider.get());
    injectDealEventIntent(instance, dealEventIntentProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
    injectAdEventContentIntent(instance, adEventContentIntentProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventFragment.userDao")
  public static void injectUserDao(EventFragment instance, UserDao userDao) {
    // Assigns the fragment's userDao field directly, so that field must not be private;
    // injectMembers calls this first, before any intent factory is fetched.
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventFragment.dealEventIntent")
  public static void injectDealEventIntent(EventFragment instance,
      ShoppingPromotionIntentFactory dealEventIntent) {
    instance.dealEventIntent = dealEventIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventFragment.eventContentIntent")
  public static void injectEventContentIntent(EventFragment instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventFragment.adEventContentIntent")
  public static void injectAdEventContentIntent(EventFragment instance,
      EventIntentFactory adEventContentIntent) {
    instance.adEventContentIntent = adEventContentIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventFragment.myBraze")
  public static void injectMyBraze(EventFragment instance, BrazeEventTracker myBraze) {
    // Renaming any EventFragment field means changing both its assignment and the name in its
    // InjectedFieldSignature string.
    instance.myBraze = myBraze;
  }
}
