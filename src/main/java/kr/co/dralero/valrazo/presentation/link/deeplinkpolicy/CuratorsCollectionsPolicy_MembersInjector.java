/*
 * Injects an already built CuratorsCollectionsPolicy in place with its ShareIntentFactory and its
 * String bound under CuratorsCollectionsUrl. Each field has its own Provider, held from
 * construction. Every injectMembers call therefore fetches both values again from their providers.
 * Each static setter only assigns one field and checks nothing, so it writes whatever value it is
 * given.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import kr.co.dralero.valrazo.domain.di.CuratorsCollectionsUrl;
import app.navigation.ShareIntentFactory;
import javax.inject.Provider;

/**
 * The qualifier recorded here matches the one on the curatorsCollectionsUrl setter.
 */
@DaggerGenerated
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.CuratorsCollectionsUrl")
public final class CuratorsCollectionsPolicy_MembersInjector implements MembersInjector<CuratorsCollectionsPolicy> {
  public final Provider<ShareIntentFactory> createCuratorIntentProvider;

  public final Provider<String> curatorsCollectionsUrlProvider;

  public CuratorsCollectionsPolicy_MembersInjector(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsCollectionsUrlProvider) {
    this.createCuratorIntentProvider = createCuratorIntentProvider;
    this.curatorsCollectionsUrlProvider = curatorsCollectionsUrlProvider;
  }

  public static MembersInjector<CuratorsCollectionsPolicy> create(
      Provider<ShareIntentFactory> createCuratorIntentProvider,
      Provider<String> curatorsCollectionsUrlProvider) {
    return new CuratorsCollectionsPolicy_MembersInjector(createCuratorIntentProvider, curatorsCollectionsUrlProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorsCollectionsPolicy.createCuratorIntent")
  public static void injectCreateCuratorIntent(CuratorsCollectionsPolicy instance,
      ShareIntentFactory createCuratorIntent) {
    instance.createCuratorIntent = createCuratorIntent;
  }

  /**
   * The CuratorsCollectionsUrl qualifier ties this setter to that one String binding rather than
   * any other String.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorsCollectionsPolicy.curatorsCollectionsUrl")
  @CuratorsCollectionsUrl
  public static void injectCuratorsCollectionsUrl(CuratorsCollectionsPolicy instance,
      String curatorsCollectionsUrl) {
    instance.curatorsCollectionsUrl = curatorsCollectionsUrl;
  }

  @Override
  public void injectMembers(CuratorsCollectionsPolicy instance) {
    // The factory is set before the URL; if its provider throws, curatorsCollectionsUrl is left
    // unassigned.
    injectCreateCuratorIntent(instance, createCuratorIntentProvider.get());
    injectCuratorsCollectionsUrl(instance, curatorsCollectionsUrlProvider.get());
  }
}
