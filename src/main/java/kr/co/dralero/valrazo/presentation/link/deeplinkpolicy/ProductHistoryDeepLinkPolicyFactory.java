/*
 * Builds RecentViewedProductsDeepLinkPolicy objects from a MainTabIntentFactory and a
 * ProductHistoryIntentFactory. get constructs the policy, assigns mainIntent and then
 * createProductHistoryIntent through static setters on
 * RecentViewedProductsDeepLinkPolicyMembersInjector, and returns it. The constructor or create
 * stores the providers, and they are queried only inside get.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ProductHistoryIntentFactory;
import app.navigation.MainTabIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductHistoryDeepLinkPolicyFactory implements Factory<RecentViewedProductsDeepLinkPolicy> {
  /**
   * Feeds the mainIntent field and is read once per get call.
   */
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider;

  public ProductHistoryDeepLinkPolicyFactory(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.createProductHistoryIntentProvider = createProductHistoryIntentProvider;
  }

  @Override
  public RecentViewedProductsDeepLinkPolicy get() {
    RecentViewedProductsDeepLinkPolicy instance = newInstance();
    // mainIntent is written before createProductHistoryIntent; a failure in the first provider
    // stops the second lookup, and no policy is returned.
    RecentViewedProductsDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    RecentViewedProductsDeepLinkPolicyMembersInjector.injectCreateProductHistoryIntent(instance, createProductHistoryIntentProvider.get());
    return instance;
  }

  public static ProductHistoryDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider) {
    return new ProductHistoryDeepLinkPolicyFactory(mainIntentProvider, createProductHistoryIntentProvider);
  }

  public static RecentViewedProductsDeepLinkPolicy newInstance() {
    return new RecentViewedProductsDeepLinkPolicy();
  }
}
