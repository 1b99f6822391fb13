/*
 * Writes mainIntent into an existing MyPageDeepLinkPolicy. The value comes either from the held
 * provider in injectMembers or from an explicit argument to the static injectMainIntent, which
 * MyPageDeepLinkPolicyFactory calls.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class MyPageDeepLinkPolicyMembersInjector implements MembersInjector<MyPageDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public MyPageDeepLinkPolicyMembersInjector(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MembersInjector<MyPageDeepLinkPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new MyPageDeepLinkPolicyMembersInjector(mainIntentProvider);
  }

  @Override
  public void injectMembers(MyPageDeepLinkPolicy instance) {
    // The provider is read at injection time, not when this injector is constructed.
    injectMainIntent(instance, mainIntentProvider.get());
  }

  /**
   * The field must be reachable from this package and not final for the assignment below to
   * compile.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyPageDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(MyPageDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }
}
