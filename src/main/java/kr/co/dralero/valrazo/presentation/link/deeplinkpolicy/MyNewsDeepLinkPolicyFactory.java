/*
 * Produces a fresh MyNewsDeepLinkPolicy on each get(). The no-argument constructor runs first,
 * then createMyNewsIntent receives a WelcomeIntentFactory and mainIntent a MainTabIntentFactory,
 * each fetched from its provider and written through MyNewsDeepLinkPolicyMembersInjector's static
 * setters.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;
import app.navigation.WelcomeIntentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyNewsDeepLinkPolicyFactory implements Factory<MyNewsDeepLinkPolicy> {
  public final Provider<WelcomeIntentFactory> createMyNewsIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public MyNewsDeepLinkPolicyFactory(Provider<WelcomeIntentFactory> createMyNewsIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.createMyNewsIntentProvider = createMyNewsIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public MyNewsDeepLinkPolicy get() {
    MyNewsDeepLinkPolicy instance = newInstance();
    // The WelcomeIntentFactory provider is asked before the MainTabIntentFactory one. If the first
    // throws, the second is never asked and no policy is returned.
    MyNewsDeepLinkPolicyMembersInjector.injectCreateMyNewsIntent(instance, createMyNewsIntentProvider.get());
    MyNewsDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static MyNewsDeepLinkPolicyFactory create(
      Provider<WelcomeIntentFactory> createMyNewsIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new MyNewsDeepLinkPolicyFactory(createMyNewsIntentProvider, mainIntentProvider);
  }

  /**
   * Returns the policy with both fields unset; only get() fills them.
   */
  public static MyNewsDeepLinkPolicy newInstance() {
    return new MyNewsDeepLinkPolicy();
  }
}
