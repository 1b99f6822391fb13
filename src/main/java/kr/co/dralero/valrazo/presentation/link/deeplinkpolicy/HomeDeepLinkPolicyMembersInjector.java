package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.MainTabIntentFactory;

/**
 * Injects mainIntent into an existing HomeDeepLinkPolicy. HomeDeepLinkPolicyFactory also calls
 * injectMainIntent, so any change to the field must keep both in step.
 */
@kj.e_2
@kj.w_2
public final class HomeDeepLinkPolicyMembersInjector implements MembersInjector<HomeDeepLinkPolicy> {
  public final rn.c_2<MainTabIntentFactory> mainIntentProvider;

  public HomeDeepLinkPolicyMembersInjector(rn.c_2<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MembersInjector<HomeDeepLinkPolicy> create(
      rn.c_2<MainTabIntentFactory> mainIntentProvider) {
    return new HomeDeepLinkPolicyMembersInjector(mainIntentProvider);
  }

  @Override
  public void injectMembers(HomeDeepLinkPolicy instance) {
    injectMainIntent(instance, mainIntentProvider.get());
  }

  /**
   * Overwrites any earlier value.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.HomeDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(HomeDeepLinkPolicy instance, MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }
}
