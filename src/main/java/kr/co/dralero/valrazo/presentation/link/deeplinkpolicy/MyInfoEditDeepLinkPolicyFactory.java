/*
 * Builds MyInfoEditPolicy objects for Dagger with two dependencies, an AddressIntentFactory and a
 * MainTabIntentFactory, each held by its own provider. get() constructs an empty policy, then
 * calls MyInfoEditDeepLinkPolicyInjector's two static setters in turn. As a result, the factory
 * and the injector set the same fields in the same order.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.AddressIntentFactory;
import app.navigation.MainTabIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyInfoEditDeepLinkPolicyFactory implements Factory<MyInfoEditPolicy> {
  public final Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public MyInfoEditDeepLinkPolicyFactory(
      Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.createModifyUserInformationActivityIntentProvider = createModifyUserInformationActivityIntentProvider;
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MyInfoEditDeepLinkPolicyFactory create(
      Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new MyInfoEditDeepLinkPolicyFactory(createModifyUserInformationActivityIntentProvider, mainIntentProvider);
  }

  public static MyInfoEditPolicy newInstance() {
    return new MyInfoEditPolicy();
  }

  @Override
  public MyInfoEditPolicy get() {
    MyInfoEditPolicy instance = newInstance();
    // The address factory is fetched and set first, then the main tab factory. If the first
    // provider throws, the second is never queried and no instance is returned.
    MyInfoEditDeepLinkPolicyInjector.injectCreateModifyUserInformationActivityIntent(instance, createModifyUserInformationActivityIntentProvider.get());
    MyInfoEditDeepLinkPolicyInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }
}
