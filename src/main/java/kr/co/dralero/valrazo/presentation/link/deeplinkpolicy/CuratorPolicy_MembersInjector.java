/*
 * Sets the two injected fields of a CuratorPolicy that was built elsewhere: a ShareIntentFactory
 * and a String bound under the CuratorsUrl qualifier. The constructor or create keeps one Provider
 * per field. Each injectMembers call asks both providers for a value and passes each value to the
 * matching static setter, which assigns the field directly. The setters are public and static, so
 * they can fill a field without an injector instance.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import kr.co.dralero.valrazo.domain.di.CuratorsUrl;
import app.navigation.ShareIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.CuratorsUrl")
public final class CuratorPolicy_MembersInjector implements MembersInjector<CuratorPolicy> {
  public final Provider<ShareIntentFactory> createCuratorIntentProvider;

  public final Provider<String> curatorsUrlProvider;

  public CuratorPolicy_MembersInjector(Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsUrlProvider) {
    this.createCuratorIntentProvider = createCuratorIntentProvider;
    this.curatorsUrlProvider = curatorsUrlProvider;
  }

  public static MembersInjector<CuratorPolicy> create(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsUrlProvider) {
    return new CuratorPolicy_MembersInjector(createCuratorIntentProvider, curatorsUrlProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorPolicy.createCuratorIntent")
  public static void injectCreateCuratorIntent(CuratorPolicy instance,
      ShareIntentFactory createCuratorIntent) {
    instance.createCuratorIntent = createCuratorIntent;
  }

  /**
   * The qualifier picks the URL binding over any other String.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorPolicy.curatorsUrl")
  @CuratorsUrl
  public static void injectCuratorsUrl(CuratorPolicy instance, String curatorsUrl) {
    instance.curatorsUrl = curatorsUrl;
  }

  @Override
  public void injectMembers(CuratorPolicy instance) {
    // If this get throws, the URL setter below is never reached and curatorsUrl is not assigned.
    injectCreateCuratorIntent(instance, createCuratorIntentProvider.get());
    // Same order as CuratorPolicyFactory.get(), so both paths call the providers in the
    // same sequence.
    injectCuratorsUrl(instance, curatorsUrlProvider.get());
  }
}
