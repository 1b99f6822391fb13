/*
 * Creates SavePointDeepLinkPolicy objects. get builds one with new and sets internalRequestIntent
 * from the held InternalRequestIntentFactory provider through the static setter of
 * SavePointDeepLinkPolicyMembersInjector, so each call returns a separate policy.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.InternalRequestIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavePointDeepLinkPolicyFactory implements Factory<SavePointDeepLinkPolicy> {
  public final Provider<InternalRequestIntentFactory> internalRequestIntentProvider;

  public SavePointDeepLinkPolicyFactory(
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider) {
    this.internalRequestIntentProvider = internalRequestIntentProvider;
  }

  @Override
  public SavePointDeepLinkPolicy get() {
    SavePointDeepLinkPolicy instance = newInstance();
    // The write happens after construction; if the provider throws, the exception propagates and
    // no instance is returned.
    SavePointDeepLinkPolicyMembersInjector.injectInternalRequestIntent(instance, internalRequestIntentProvider.get());
    return instance;
  }

  public static SavePointDeepLinkPolicyFactory create(
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider) {
    return new SavePointDeepLinkPolicyFactory(internalRequestIntentProvider);
  }

  /**
   * Leaves internalRequestIntent untouched, so a caller using only this method must assign it.
   */
  public static SavePointDeepLinkPolicy newInstance() {
    return new SavePointDeepLinkPolicy();
  }
}
