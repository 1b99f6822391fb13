/*
 * Sets mainIntent on a HomeDeepLinkPolicy that already exists. The value comes either from the
 * stored provider, in injectMembers, or is passed to the static injectMainIntent, which
 * HomeDeepLinkPolicyFactory also calls.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.MainTabIntentFactory;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class HomeDeepLinkPolicyMembersInjector implements MembersInjector<HomeDeepLinkPolicy> {
  public final javax.inject.Provider<MainTabIntentFactory> mainIntentProvider;

  public HomeDeepLinkPolicyMembersInjector(javax.inject.Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MembersInjector<HomeDeepLinkPolicy> create(
      javax.inject.Provider<MainTabIntentFactory> mainIntentProvider) {
    return new HomeDeepLinkPolicyMembersInjector(mainIntentProvider);
  }

  /**
   * Asks the provider once per call and overwrites the field, so calling this again rebinds
   * mainIntent.
   */
  @Override
  public void injectMembers(HomeDeepLinkPolicy instance) {
    injectMainIntent(instance, mainIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.HomeDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(HomeDeepLinkPolicy instance, MainTabIntentFactory mainIntent) {
    // A plain assignment with no check on the argument.
    instance.mainIntent = mainIntent;
  }
}
