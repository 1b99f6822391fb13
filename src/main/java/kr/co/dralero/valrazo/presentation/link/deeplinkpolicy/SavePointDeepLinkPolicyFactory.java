package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.KeywordIntentFactory2;

/**
 * Creates SavePointDeepLinkPolicy and sets internalRequestIntent through
 * SavePointDeepLinkPolicyMembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavePointDeepLinkPolicyFactory implements Factory<SavePointDeepLinkPolicy> {
  public final Provider<KeywordIntentFactory2> internalRequestIntentProvider;

  public SavePointDeepLinkPolicyFactory(
      Provider<KeywordIntentFactory2> internalRequestIntentProvider) {
    this.internalRequestIntentProvider = internalRequestIntentProvider;
  }

  @Override
  public SavePointDeepLinkPolicy get() {
    // Returns a new instance on every call.
    SavePointDeepLinkPolicy instance = newInstance();
    // The provider is queried once per get(), and a null provider throws here.
    SavePointDeepLinkPolicyMembersInjector.injectInternalRequestIntent(instance, internalRequestIntentProvider.get());
    return instance;
  }

  public static SavePointDeepLinkPolicyFactory create(
      Provider<KeywordIntentFactory2> internalRequestIntentProvider) {
    return new SavePointDeepLinkPolicyFactory(internalRequestIntentProvider);
  }

  /**
   * Leaves internalRequestIntent unassigned.
   */
  public static SavePointDeepLinkPolicy newInstance() {
    return new SavePointDeepLinkPolicy();
  }
}
