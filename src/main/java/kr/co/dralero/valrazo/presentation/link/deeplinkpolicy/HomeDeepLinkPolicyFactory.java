package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.MainTabIntentFactory;

/**
 * Every get() returns a new HomeDeepLinkPolicy, with mainIntent taken from the provider at that
 * moment.
 */
@kj.e_2
@kj.w_2
@ScopeMetadata
public final class HomeDeepLinkPolicyFactory implements Factory<HomeDeepLinkPolicy> {
  public final rn.c_2<MainTabIntentFactory> mainIntentProvider;

  public HomeDeepLinkPolicyFactory(rn.c_2<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public HomeDeepLinkPolicy get() {
    HomeDeepLinkPolicy instance = newInstance();
    // The field is written only through the members injector's static setter, so the assignment
    // lives in one place.
    HomeDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static HomeDeepLinkPolicyFactory create(rn.c_2<MainTabIntentFactory> mainIntentProvider) {
    return new HomeDeepLinkPolicyFactory(mainIntentProvider);
  }

  public static HomeDeepLinkPolicy newInstance() {
    return new HomeDeepLinkPolicy();
  }
}
