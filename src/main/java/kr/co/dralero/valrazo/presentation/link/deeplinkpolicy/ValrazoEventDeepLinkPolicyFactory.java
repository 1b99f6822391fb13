/*
 * Produces ValrazoEventPolicy objects for Dagger, each with a MainTabIntentFactory in mainIntent.
 * get() makes a fresh policy per call and asks the stored provider for its value each time.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.MainTabIntentFactory;
import javax.inject.Provider;

/**
 * Builds ValrazoEventPolicy by plain construction and then field injection. It reuses the
 * injector's static setter, so both paths write mainIntent the same way.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValrazoEventDeepLinkPolicyFactory implements Factory<ValrazoEventPolicy> {
  /**
   * Kept as a provider so resolution waits until get() runs.
   */
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public ValrazoEventDeepLinkPolicyFactory(Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  public static ValrazoEventDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new ValrazoEventDeepLinkPolicyFactory(mainIntentProvider);
  }

  public static ValrazoEventPolicy newInstance() {
    // Leaves mainIntent unset; only get() completes the object.
    return new ValrazoEventPolicy();
  }

  @Override
  public ValrazoEventPolicy get() {
    ValrazoEventPolicy instance = newInstance();
    // If the provider throws, the half-built instance is dropped and nothing is returned.
    ValrazoEventDeepLinkPolicyInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }
}
