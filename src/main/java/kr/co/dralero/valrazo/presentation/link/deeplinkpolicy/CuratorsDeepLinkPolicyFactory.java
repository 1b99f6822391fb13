/*
 * Supplies CuratorsCollectionsPolicy objects from two providers: a ShareIntentFactory for
 * createCuratorIntent and a String for curatorsCollectionsUrl. Both providers are resolved anew on
 * each get(), after the policy has been constructed.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ShareIntentFactory;

/**
 * Produces a new CuratorsCollectionsPolicy on each get(), filled through
 * CuratorsCollectionsPolicy_MembersInjector's static setters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CuratorsDeepLinkPolicyFactory implements Factory<CuratorsCollectionsPolicy> {
  public final Provider<ShareIntentFactory> createCuratorIntentProvider;

  /**
   * A plain String provider. Which String it yields is decided by the binding that supplies it,
   * and nothing here constrains its format or checks it for null or emptiness.
   */
  public final Provider<String> curatorsCollectionsUrlProvider;

  public CuratorsDeepLinkPolicyFactory(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsCollectionsUrlProvider) {
    this.createCuratorIntentProvider = createCuratorIntentProvider;
    this.curatorsCollectionsUrlProvider = curatorsCollectionsUrlProvider;
  }

  @Override
  public CuratorsCollectionsPolicy get() {
    CuratorsCollectionsPolicy instance = newInstance();
    // The curator intent provider is resolved before the URL provider. If either throws, the
    // partly filled instance is dropped and never returned.
    CuratorsCollectionsPolicy_MembersInjector.injectCreateCuratorIntent(instance, createCuratorIntentProvider.get());
    CuratorsCollectionsPolicy_MembersInjector.injectCuratorsCollectionsUrl(instance, curatorsCollectionsUrlProvider.get());
    return instance;
  }

  public static CuratorsDeepLinkPolicyFactory create(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsCollectionsUrlProvider) {
    return new CuratorsDeepLinkPolicyFactory(createCuratorIntentProvider, curatorsCollectionsUrlProvider);
  }

  /**
   * Returns the policy with both fields unset; only get() fills them.
   */
  public static CuratorsCollectionsPolicy newInstance() {
    return new CuratorsCollectionsPolicy();
  }
}
