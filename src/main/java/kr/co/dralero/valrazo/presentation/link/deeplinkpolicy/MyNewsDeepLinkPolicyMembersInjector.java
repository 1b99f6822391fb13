/*
 * Fills the two MyNewsDeepLinkPolicy fields it targets on an existing instance. injectMembers
 * fetches one value from each stored provider and passes it to a static setter.
 * MyNewsDeepLinkPolicyFactory calls those same setters after construction, so any change to a
 * field's name or type has to be matched in both classes.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;
import app.navigation.WelcomeIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class MyNewsDeepLinkPolicyMembersInjector implements MembersInjector<MyNewsDeepLinkPolicy> {
  public final Provider<WelcomeIntentFactory> createMyNewsIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public MyNewsDeepLinkPolicyMembersInjector(
      Provider<WelcomeIntentFactory> createMyNewsIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.createMyNewsIntentProvider = createMyNewsIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public void injectMembers(MyNewsDeepLinkPolicy instance) {
    // Values are fetched on every call, so injecting the same policy twice replaces both fields
    // with whatever the providers return the second time.
    injectCreateMyNewsIntent(instance, createMyNewsIntentProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
  }

  public static MembersInjector<MyNewsDeepLinkPolicy> create(
      Provider<WelcomeIntentFactory> createMyNewsIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new MyNewsDeepLinkPolicyMembersInjector(createMyNewsIntentProvider, mainIntentProvider);
  }

  /**
   * The string names the exact field the setter writes. It and the assignment below must stay in
   * step if the field is renamed.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyNewsDeepLinkPolicy.createMyNewsIntent")
  public static void injectCreateMyNewsIntent(MyNewsDeepLinkPolicy instance,
      WelcomeIntentFactory createMyNewsIntent) {
    instance.createMyNewsIntent = createMyNewsIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyNewsDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(MyNewsDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }
}
