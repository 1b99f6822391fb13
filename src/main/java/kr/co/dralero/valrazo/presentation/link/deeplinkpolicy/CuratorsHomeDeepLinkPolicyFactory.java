/*
 * Creates a CuratorsHomeDeepLinkPolicy on each get() call and fills two fields through
 * CuratorsHomeDeepLinkPolicy_MembersInjector: first createCuratorIntent from a ShareIntentFactory
 * provider, then curatorsHomeUrl from a String provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ShareIntentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CuratorsHomeDeepLinkPolicyFactory implements Factory<CuratorsHomeDeepLinkPolicy> {
  public final Provider<ShareIntentFactory> createCuratorIntentProvider;

  /**
   * No qualifier is recorded, so this takes the component's unqualified String binding. The value
   * is read once per get() and stored unchanged.
   */
  public final Provider<String> curatorsHomeUrlProvider;

  public CuratorsHomeDeepLinkPolicyFactory(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsHomeUrlProvider) {
    this.createCuratorIntentProvider = createCuratorIntentProvider;
    this.curatorsHomeUrlProvider = curatorsHomeUrlProvider;
  }

  @Override
  public CuratorsHomeDeepLinkPolicy get() {
    CuratorsHomeDeepLinkPolicy instance = newInstance();
    CuratorsHomeDeepLinkPolicy_MembersInjector.injectCreateCuratorIntent(instance, createCuratorIntentProvider.get());
    // Both providers are asked once per get(). If either throws, get() fails before the instance
    // is returned.
    CuratorsHomeDeepLinkPolicy_MembersInjector.injectCuratorsHomeUrl(instance, curatorsHomeUrlProvider.get());
    return instance;
  }

  public static CuratorsHomeDeepLinkPolicyFactory create(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsHomeUrlProvider) {
    return new CuratorsHomeDeepLinkPolicyFactory(createCuratorIntentProvider, curatorsHomeUrlProvider);
  }

  public static CuratorsHomeDeepLinkPolicy newInstance() {
    return new CuratorsHomeDeepLinkPolicy();
  }
}
