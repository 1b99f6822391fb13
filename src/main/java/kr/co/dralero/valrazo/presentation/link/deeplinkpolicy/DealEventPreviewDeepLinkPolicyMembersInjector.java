/*
 * Fills the createDealEventIntent field of an existing DealEventPreviewDeepLinkPolicy.
 * injectMembers pulls a value from the held provider at call time. The static
 * injectCreateDealEventIntent takes the value as an argument, and
 * DealEventPreviewDeepLinkPolicyFactory calls it after construction.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.ShoppingPromotionIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class DealEventPreviewDeepLinkPolicyMembersInjector implements MembersInjector<DealEventPreviewDeepLinkPolicy> {
  public final Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider;

  public DealEventPreviewDeepLinkPolicyMembersInjector(
      Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider) {
    this.createDealEventIntentProvider = createDealEventIntentProvider;
  }

  public static MembersInjector<DealEventPreviewDeepLinkPolicy> create(
      Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider) {
    return new DealEventPreviewDeepLinkPolicyMembersInjector(createDealEventIntentProvider);
  }

  @Override
  public void injectMembers(DealEventPreviewDeepLinkPolicy instance) {
    // Makes one provider call per injection; a null result is stored as is.
    injectCreateDealEventIntent(instance, createDealEventIntentProvider.get());
  }

  /**
   * The direct assignment needs the field to be non-private and non-final in the policy class,
   * reachable from this package.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DealEventPreviewDeepLinkPolicy.createDealEventIntent")
  public static void injectCreateDealEventIntent(DealEventPreviewDeepLinkPolicy instance,
      ShoppingPromotionIntentFactory createDealEventIntent) {
    instance.createDealEventIntent = createDealEventIntent;
  }
}
