/*
 * Copies three dependencies into a HomeTodaySpecialPriceFragment. The stored Providers are each
 * asked once per injectMembers call, and each value is written by a static setter into the field
 * of the same name. The setters can also be used alone. create() builds the injector just as the
 * constructor does.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class HomeTodaySpecialPriceFragment_MembersInjector implements MembersInjector<HomeTodaySpecialPriceFragment> {
  /**
   * Each stored Provider is queried again on every injectMembers call. Each binding's scope
   * decides whether the same object returns.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  /**
   * Only stores the providers, so building the injector creates none of the three dependencies.
   */
  public HomeTodaySpecialPriceFragment_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
  }

  /**
   * A static factory with the same parameters as the constructor. Each call returns a new
   * injector.
   */
  public static MembersInjector<HomeTodaySpecialPriceFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider) {
    return new HomeTodaySpecialPriceFragment_MembersInjector(internalLinkManagerProvider, createProductDetailIntentProvider, createRecommendationHerbIntentProvider);
  }

  @Override
  public void injectMembers(HomeTodaySpecialPriceFragment instance) {
    // Runs in this order: link manager, then product detail factory, then category factory. If a
    // get() throws, the fields before it stay set.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
  }

  /**
   * The annotation records the qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragment.internalLinkManager")
  public static void injectInternalLinkManager(HomeTodaySpecialPriceFragment instance,
      InternalLinkManager internalLinkManager) {
    // A direct assignment with no null check. The field must be reachable from this package.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(HomeTodaySpecialPriceFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // The second write of injectMembers. A ProductDetailActivityIntentFactory is stored as given.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragment.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(HomeTodaySpecialPriceFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    // The last write. After it, all three fields hold provider values.
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }
}
