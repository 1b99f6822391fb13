/*
 * Produces MyPageDeepLinkPolicy by constructing it bare and then setting mainIntent from a
 * MainTabIntentFactory provider via MyPageDeepLinkPolicyMembersInjector.injectMainIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPageDeepLinkPolicyFactory implements Factory<MyPageDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public MyPageDeepLinkPolicyFactory(Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public MyPageDeepLinkPolicy get() {
    MyPageDeepLinkPolicy instance = newInstance();
    // Runs once per get(), so three get() calls create three policies and make three provider
    // lookups.
    MyPageDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static MyPageDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    // Holds the provider only; no lookup happens here.
    return new MyPageDeepLinkPolicyFactory(mainIntentProvider);
  }

  /**
   * Skips injection, leaving mainIntent null.
   */
  public static MyPageDeepLinkPolicy newInstance() {
    return new MyPageDeepLinkPolicy();
  }
}
