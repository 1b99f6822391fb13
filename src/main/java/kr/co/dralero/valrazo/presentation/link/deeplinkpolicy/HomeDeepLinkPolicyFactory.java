/*
 * Creates HomeDeepLinkPolicy objects. get() constructs one with newInstance() and then sets its
 * mainIntent from the MainTabIntentFactory provider, through HomeDeepLinkPolicyMembersInjector's
 * static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.MainTabIntentFactory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class HomeDeepLinkPolicyFactory implements Factory<HomeDeepLinkPolicy> {
  public final javax.inject.Provider<MainTabIntentFactory> mainIntentProvider;

  public HomeDeepLinkPolicyFactory(javax.inject.Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public HomeDeepLinkPolicy get() {
    HomeDeepLinkPolicy instance = newInstance();
    // The field is written after construction, so HomeDeepLinkPolicy's constructor cannot see this
    // mainIntent. Each get() reads the provider again.
    HomeDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static HomeDeepLinkPolicyFactory create(javax.inject.Provider<MainTabIntentFactory> mainIntentProvider) {
    return new HomeDeepLinkPolicyFactory(mainIntentProvider);
  }

  public static HomeDeepLinkPolicy newInstance() {
    return new HomeDeepLinkPolicy();
  }
}
