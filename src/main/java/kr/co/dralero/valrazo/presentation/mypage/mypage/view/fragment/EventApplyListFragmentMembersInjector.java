/*
 * Sets three dependencies on an EventApplyListFragment: a UserDao, a FreeTrialIntentFactory and a
 * SearchIntentFactory. A caller builds the injector through create, passing one Provider per
 * dependency, and then calls injectMembers on a fragment. injectMembers asks each provider for a
 * value in turn and hands it to the matching static setter, which writes it straight into the
 * fragment's field. The injector keeps no state beyond its three providers, so one instance can
 * fill any number of fragments.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import app.db.dao.UserDao;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.SearchIntentFactory;
import app.navigation.FreeTrialIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class EventApplyListFragmentMembersInjector implements MembersInjector<EventApplyListFragment> {
  /**
   * Read once per injectMembers call. Whether the same UserDao comes back each time depends on the
   * provider's own scoping, not on this class.
   */
  public final Provider<UserDao> userDaoProvider;

  public final Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider;

  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is built until injectMembers
   * runs.
   */
  public EventApplyListFragmentMembersInjector(Provider<UserDao> userDaoProvider,
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider) {
    this.userDaoProvider = userDaoProvider;
    this.createFreeTrialIntentProvider = createFreeTrialIntentProvider;
    this.eventContentIntentProvider = eventContentIntentProvider;
  }

  /**
   * Static entry point that wraps the constructor. Arguments are positional and must keep the
   * order userDao, free-trial factory, search factory.
   */
  public static MembersInjector<EventApplyListFragment> create(
      Provider<UserDao> userDaoProvider,
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider) {
    return new EventApplyListFragmentMembersInjector(userDaoProvider, createFreeTrialIntentProvider, eventContentIntentProvider);
  }

  @Override
  public void injectMembers(EventApplyListFragment instance) {
    // Fields are filled in this fixed order. If a provider's get throws, the fields already
    // written keep their values and the later ones are left untouched.
    injectUserDao(instance, userDaoProvider.get());
    injectCreateFreeTrialIntent(instance, createFreeTrialIntentProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
  }

  /**
   * The annotation names the exact fragment field this setter writes. The field must stay visible
   * from this package, or the direct assignment below stops compiling.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment.userDao")
  public static void injectUserDao(EventApplyListFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  /**
   * Writes the FreeTrialIntentFactory into the createFreeTrialIntent field, with no check on the
   * value.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment.createFreeTrialIntent")
  public static void injectCreateFreeTrialIntent(EventApplyListFragment instance,
      FreeTrialIntentFactory createFreeTrialIntent) {
    instance.createFreeTrialIntent = createFreeTrialIntent;
  }

  /**
   * Stores a SearchIntentFactory in the field named eventContentIntent; go by the declared type,
   * not the name, to see what is held.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment.eventContentIntent")
  public static void injectEventContentIntent(EventApplyListFragment instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }
}
