/*
 * Fills the createCuratorIntent and curatorsHomeUrl fields of an existing
 * CuratorsHomeDeepLinkPolicy. The two Providers given to the constructor or create stay in final
 * fields. Each injectMembers call pulls one value from each provider and passes it to the static
 * setter for that field. The URL is the String bound under the CuratorsHomeUrl qualifier, not just
 * any String.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import kr.co.dralero.valrazo.domain.di.CuratorsHomeUrl;
import javax.inject.Provider;
import app.navigation.ShareIntentFactory;

@DaggerGenerated
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.CuratorsHomeUrl")
public final class CuratorsHomeDeepLinkPolicy_MembersInjector implements MembersInjector<CuratorsHomeDeepLinkPolicy> {
  public final Provider<ShareIntentFactory> createCuratorIntentProvider;

  public final Provider<String> curatorsHomeUrlProvider;

  public CuratorsHomeDeepLinkPolicy_MembersInjector(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsHomeUrlProvider) {
    this.createCuratorIntentProvider = createCuratorIntentProvider;
    this.curatorsHomeUrlProvider = curatorsHomeUrlProvider;
  }

  @Override
  public void injectMembers(CuratorsHomeDeepLinkPolicy instance) {
    // The factory is resolved and set first; a failure here means the URL is never fetched or set.
    injectCreateCuratorIntent(instance, createCuratorIntentProvider.get());
    injectCuratorsHomeUrl(instance, curatorsHomeUrlProvider.get());
  }

  public static MembersInjector<CuratorsHomeDeepLinkPolicy> create(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsHomeUrlProvider) {
    return new CuratorsHomeDeepLinkPolicy_MembersInjector(createCuratorIntentProvider, curatorsHomeUrlProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorsHomeDeepLinkPolicy.createCuratorIntent")
  public static void injectCreateCuratorIntent(CuratorsHomeDeepLinkPolicy instance,
      ShareIntentFactory createCuratorIntent) {
    instance.createCuratorIntent = createCuratorIntent;
  }

  /**
   * Public and static, so a value already in hand can be written without building this injector.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorsHomeDeepLinkPolicy.curatorsHomeUrl")
  @CuratorsHomeUrl
  public static void injectCuratorsHomeUrl(CuratorsHomeDeepLinkPolicy instance,
      String curatorsHomeUrl) {
    instance.curatorsHomeUrl = curatorsHomeUrl;
  }
}
