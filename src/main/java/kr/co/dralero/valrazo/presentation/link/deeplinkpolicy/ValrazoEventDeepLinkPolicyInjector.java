/*
 * Sets the mainIntent field of an existing ValrazoEventPolicy from a MainTabIntentFactory
 * provider. injectMembers reads the provider once per call and forwards the value to the static
 * setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.MainTabIntentFactory;
import javax.inject.Provider;

/**
 * Member injector for ValrazoEventPolicy. ValrazoEventDeepLinkPolicyFactory also calls it
 * statically, so both paths share the same mainIntent write.
 */
@DaggerGenerated
@QualifierMetadata
public final class ValrazoEventDeepLinkPolicyInjector implements MembersInjector<ValrazoEventPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public ValrazoEventDeepLinkPolicyInjector(Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MembersInjector<ValrazoEventPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new ValrazoEventDeepLinkPolicyInjector(mainIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(ValrazoEventPolicy instance,
      MainTabIntentFactory mainIntent) {
    // This is a direct assignment, so mainIntent must stay visible within the package. There is no
    // null check, and later calls overwrite earlier ones.
    instance.mainIntent = mainIntent;
  }

  @Override
  public void injectMembers(ValrazoEventPolicy instance) {
    // The provider is read here rather than in the constructor, so each injection sees the
    // binding's current value.
    injectMainIntent(instance, mainIntentProvider.get());
  }
}
