/*
 * Supplies the internalRequestIntent field of a SavePointDeepLinkPolicy after it has been
 * constructed. injectMembers looks up an InternalRequestIntentFactory from the provider passed to
 * create or to the constructor, and delegates to injectInternalRequestIntent, which
 * SavePointDeepLinkPolicyFactory also calls directly.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.InternalRequestIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class SavePointDeepLinkPolicyMembersInjector implements MembersInjector<SavePointDeepLinkPolicy> {
  public final Provider<InternalRequestIntentFactory> internalRequestIntentProvider;

  public SavePointDeepLinkPolicyMembersInjector(
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider) {
    this.internalRequestIntentProvider = internalRequestIntentProvider;
  }

  public static MembersInjector<SavePointDeepLinkPolicy> create(
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider) {
    return new SavePointDeepLinkPolicyMembersInjector(internalRequestIntentProvider);
  }

  @Override
  public void injectMembers(SavePointDeepLinkPolicy instance) {
    // The provider is queried on each call, so repeated injection may install a different object.
    injectInternalRequestIntent(instance, internalRequestIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SavePointDeepLinkPolicy.internalRequestIntent")
  public static void injectInternalRequestIntent(SavePointDeepLinkPolicy instance,
      InternalRequestIntentFactory internalRequestIntent) {
    // No null check, and the assignment requires the field to be visible in this package.
    instance.internalRequestIntent = internalRequestIntent;
  }
}
