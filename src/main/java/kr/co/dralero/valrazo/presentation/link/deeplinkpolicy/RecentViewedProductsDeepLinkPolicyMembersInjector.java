/*
 * Fills two fields of an already built RecentViewedProductsDeepLinkPolicy: mainIntent, typed
 * MainTabIntentFactory, and createProductHistoryIntent, typed ProductHistoryIntentFactory.
 * injectMembers resolves both held providers at call time and passes each result to its own public
 * static setter. Those setters can also be called one at a time without an injector instance.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.ProductHistoryIntentFactory;
import app.navigation.MainTabIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class RecentViewedProductsDeepLinkPolicyMembersInjector implements MembersInjector<RecentViewedProductsDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider;

  public RecentViewedProductsDeepLinkPolicyMembersInjector(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
    this.createProductHistoryIntentProvider = createProductHistoryIntentProvider;
  }

  public static MembersInjector<RecentViewedProductsDeepLinkPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider) {
    return new RecentViewedProductsDeepLinkPolicyMembersInjector(mainIntentProvider, createProductHistoryIntentProvider);
  }

  @Override
  public void injectMembers(RecentViewedProductsDeepLinkPolicy instance) {
    // mainIntent is set before createProductHistoryIntent. If the main-tab provider throws,
    // neither field changes; if the second provider throws, only mainIntent has been replaced.
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateProductHistoryIntent(instance, createProductHistoryIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RecentViewedProductsDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(RecentViewedProductsDeepLinkPolicy instance, MainTabIntentFactory mainIntent) {
    // Overwrites unconditionally, null included. The field must not be private for this assignment
    // to compile.
    instance.mainIntent = mainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RecentViewedProductsDeepLinkPolicy.createProductHistoryIntent")
  public static void injectCreateProductHistoryIntent(RecentViewedProductsDeepLinkPolicy instance, ProductHistoryIntentFactory createProductHistoryIntent) {
    // The same rule as the setter above applies, and this setter does not touch mainIntent.
    instance.createProductHistoryIntent = createProductHistoryIntent;
  }
}
