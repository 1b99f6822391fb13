/*
 * Makes DealEventPreviewDeepLinkPolicy objects. get() constructs one with newInstance() and hands
 * it, together with a ShoppingPromotionIntentFactory from the provider, to the injector's static
 * setter before returning it.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ShoppingPromotionIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DealEventPreviewDeepLinkPolicyFactory implements Factory<DealEventPreviewDeepLinkPolicy> {
  /**
   * Public and final, so it is fixed at construction; the provider itself is kept, not its value.
   */
  public final Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider;

  public DealEventPreviewDeepLinkPolicyFactory(
      Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider) {
    this.createDealEventIntentProvider = createDealEventIntentProvider;
  }

  @Override
  public DealEventPreviewDeepLinkPolicy get() {
    DealEventPreviewDeepLinkPolicy instance = newInstance();
    // If the provider throws, the half-built instance is dropped and the exception leaves get().
    DealEventPreviewDeepLinkPolicyMembersInjector.injectCreateDealEventIntent(instance, createDealEventIntentProvider.get());
    return instance;
  }

  public static DealEventPreviewDeepLinkPolicyFactory create(
      Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider) {
    return new DealEventPreviewDeepLinkPolicyFactory(createDealEventIntentProvider);
  }

  public static DealEventPreviewDeepLinkPolicy newInstance() {
    return new DealEventPreviewDeepLinkPolicy();
  }
}
