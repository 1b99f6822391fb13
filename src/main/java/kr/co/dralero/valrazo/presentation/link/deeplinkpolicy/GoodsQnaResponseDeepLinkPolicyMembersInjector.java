/*
 * Assigns createAskListIntent on a GoodsQnaResponseDeepLinkPolicy after it is built. The instance
 * method fetches the value from its provider, while the static method accepts a ready value. The
 * factory calls the static one, so both paths end in the same assignment.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.AskListActivityIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class GoodsQnaResponseDeepLinkPolicyMembersInjector implements MembersInjector<GoodsQnaResponseDeepLinkPolicy> {
  public final Provider<AskListActivityIntentFactory> createAskListIntentProvider;

  public GoodsQnaResponseDeepLinkPolicyMembersInjector(
      Provider<AskListActivityIntentFactory> createAskListIntentProvider) {
    this.createAskListIntentProvider = createAskListIntentProvider;
  }

  public static MembersInjector<GoodsQnaResponseDeepLinkPolicy> create(
      Provider<AskListActivityIntentFactory> createAskListIntentProvider) {
    return new GoodsQnaResponseDeepLinkPolicyMembersInjector(createAskListIntentProvider);
  }

  @Override
  public void injectMembers(GoodsQnaResponseDeepLinkPolicy instance) {
    // Each call asks the provider again, so reinjecting replaces the earlier value.
    injectCreateAskListIntent(instance, createAskListIntentProvider.get());
  }

  /**
   * Keep the signature string in step with the field's name and package.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GoodsQnaResponseDeepLinkPolicy.createAskListIntent")
  public static void injectCreateAskListIntent(GoodsQnaResponseDeepLinkPolicy instance,
      AskListActivityIntentFactory createAskListIntent) {
    instance.createAskListIntent = createAskListIntent;
  }
}
