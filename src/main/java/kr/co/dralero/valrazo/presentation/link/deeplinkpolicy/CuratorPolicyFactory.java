/*
 * Creates CuratorPolicy objects for Dagger by building an empty instance and then setting two
 * fields, an intent factory and a URL string. On every get() call, each field's value is drawn
 * from its own provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.ShareIntentFactory;
import javax.inject.Provider;

/**
 * Builds CuratorPolicy through the setters of CuratorPolicy_MembersInjector. The curatorsUrl
 * String must come from the CuratorsUrl-qualified binding that the injector declares.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CuratorPolicyFactory implements Factory<CuratorPolicy> {
  public final Provider<ShareIntentFactory> createCuratorIntentProvider;

  public final Provider<String> curatorsUrlProvider;

  public CuratorPolicyFactory(Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsUrlProvider) {
    this.createCuratorIntentProvider = createCuratorIntentProvider;
    this.curatorsUrlProvider = curatorsUrlProvider;
  }

  public static CuratorPolicyFactory create(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsUrlProvider) {
    return new CuratorPolicyFactory(createCuratorIntentProvider, curatorsUrlProvider);
  }

  /**
   * Leaves both fields unset; only get() fills them.
   */
  public static CuratorPolicy newInstance() {
    return new CuratorPolicy();
  }

  @Override
  public CuratorPolicy get() {
    CuratorPolicy instance = newInstance();
    CuratorPolicy_MembersInjector.injectCreateCuratorIntent(instance, createCuratorIntentProvider.get());
    // The setters run in a fixed order, intent factory first and then the URL. Each provider is
    // queried once per call to get(), and the string is stored as returned, with no check for
    // null.
    CuratorPolicy_MembersInjector.injectCuratorsUrl(instance, curatorsUrlProvider.get());
    return instance;
  }
}
