/*
 * Injects two fields into a MyInfoEditPolicy that already exists:
 * createModifyUserInformationActivityIntent, typed as AddressIntentFactory, and mainIntent, typed
 * as MainTabIntentFactory. Each field has a static setter that MyInfoEditDeepLinkPolicyFactory
 * calls after construction. injectMembers drives the same setters with values from the two stored
 * providers.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.AddressIntentFactory;
import app.navigation.MainTabIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyInfoEditDeepLinkPolicyInjector implements MembersInjector<MyInfoEditPolicy> {
  public final Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public MyInfoEditDeepLinkPolicyInjector(
      Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.createModifyUserInformationActivityIntentProvider = createModifyUserInformationActivityIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MembersInjector<MyInfoEditPolicy> create(
      Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new MyInfoEditDeepLinkPolicyInjector(createModifyUserInformationActivityIntentProvider, mainIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyInfoEditDeepLinkPolicy.createModifyUserInformationActivityIntent")
  public static void injectCreateModifyUserInformationActivityIntent(MyInfoEditPolicy instance,
      AddressIntentFactory createModifyUserInformationActivityIntent) {
    // Overwrites any earlier value without a null check. The field must stay non-private for this
    // cross-class write to compile.
    instance.createModifyUserInformationActivityIntent = createModifyUserInformationActivityIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyInfoEditDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(MyInfoEditPolicy instance, MainTabIntentFactory mainIntent) {
    // Same rules as the other setter: direct assignment with no null check, and a repeat call
    // replaces the earlier value.
    instance.mainIntent = mainIntent;
  }

  @Override
  public void injectMembers(MyInfoEditPolicy instance) {
    // Each provider is called exactly once per injection, in the order shown. A failure in the
    // first leaves the second field untouched.
    injectCreateModifyUserInformationActivityIntent(instance, createModifyUserInformationActivityIntentProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
  }
}
