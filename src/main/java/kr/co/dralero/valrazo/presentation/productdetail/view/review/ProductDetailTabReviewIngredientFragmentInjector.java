/*
 * Fills the dependency fields of ProductDetailTabReviewIngredientFragment from five providers.
 * They supply the AlvoTorIntents factory, the InternalLinkManager, an event tracker, and the
 * ingredient search result and compare intent factories. injectMembers reads each provider once
 * per call, in a fixed order, and hands the value to a static setter that assigns the matching
 * fragment field directly. The setters can also be used one at a time. Compared with the goods tab
 * injector, this one supplies an event tracker in place of the product detail intent factory, and
 * its link manager field is named linkManager.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review;

import app.navigation.AlvoTorIntents;
import app.navigation.CompareIntentFactory;
import app.navigation.IngredientSearchResultIntentFactory;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class ProductDetailTabReviewIngredientFragmentInjector implements MembersInjector<ProductDetailTabReviewIngredientFragment> {
  /**
   * Providers are kept as given, with no null check, and dereferenced only when injectMembers
   * runs.
   */
  public final Provider<AlvoTorIntents> createAlvoTorIntentProvider;

  public final Provider<InternalLinkManager> linkManagerProvider;

  /**
   * The event-tracker provider, typed BrazeEventTracker, is read only during injection.
   */
  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider;

  public final Provider<CompareIntentFactory> createIngredientCompareIntentProvider;

  public ProductDetailTabReviewIngredientFragmentInjector(
      Provider<AlvoTorIntents> createAlvoTorIntentProvider,
      Provider<InternalLinkManager> linkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider) {
    this.createAlvoTorIntentProvider = createAlvoTorIntentProvider;
    this.linkManagerProvider = linkManagerProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.createIngredientSearchResultIntentProvider = createIngredientSearchResultIntentProvider;
    this.createIngredientCompareIntentProvider = createIngredientCompareIntentProvider;
  }

  /**
   * Static factory equivalent to the constructor; it exposes the result only as a MembersInjector.
   */
  public static MembersInjector<ProductDetailTabReviewIngredientFragment> create(
      Provider<AlvoTorIntents> createAlvoTorIntentProvider,
      Provider<InternalLinkManager> linkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider) {
    return new ProductDetailTabReviewIngredientFragmentInjector(createAlvoTorIntentProvider, linkManagerProvider, myBrazeProvider, createIngredientSearchResultIntentProvider, createIngredientCompareIntentProvider);
  }

  @Override
  public void injectMembers(ProductDetailTabReviewIngredientFragment instance) {
    // Order is fixed: AlvoTorIntents factory, link manager, tracker, search result factory,
    // compare factory. A provider that throws leaves the earlier fields set and the later ones
    // unassigned. A null instance throws at the first assignment.
    injectCreateAlvoTorIntent(instance, createAlvoTorIntentProvider.get());
    injectLinkManager(instance, linkManagerProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    injectCreateIngredientSearchResultIntent(instance, createIngredientSearchResultIntentProvider.get());
    injectCreateIngredientCompareIntent(instance, createIngredientCompareIntentProvider.get());
  }

  /**
   * The annotation records the fully qualified fragment field that this static setter writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragment.createAlvoTorIntent")
  public static void injectCreateAlvoTorIntent(
      ProductDetailTabReviewIngredientFragment instance,
      AlvoTorIntents createAlvoTorIntent) {
    // Direct assignment with no null check; calling it again replaces the previous value.
    instance.createAlvoTorIntent = createAlvoTorIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragment.linkManager")
  public static void injectLinkManager(ProductDetailTabReviewIngredientFragment instance,
      InternalLinkManager linkManager) {
    // Writes the field linkManager, not internalLinkManager as in the goods fragment, so the two
    // injectors are not interchangeable.
    instance.linkManager = linkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragment.myBraze")
  public static void injectMyBraze(ProductDetailTabReviewIngredientFragment instance,
      BrazeEventTracker myBraze) {
    // Stores the tracker supplied by the event-tracker provider; this field has no counterpart in
    // the goods fragment.
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragment.createIngredientSearchResultIntent")
  public static void injectCreateIngredientSearchResultIntent(
      ProductDetailTabReviewIngredientFragment instance,
      IngredientSearchResultIntentFactory createIngredientSearchResultIntent) {
    // Same direct assignment for the ingredient search result factory, so a null value is stored
    // as is.
    instance.createIngredientSearchResultIntent = createIngredientSearchResultIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragment.createIngredientCompareIntent")
  public static void injectCreateIngredientCompareIntent(
      ProductDetailTabReviewIngredientFragment instance,
      CompareIntentFactory createIngredientCompareIntent) {
    // Last of the five setters; once it returns, all five injected fields hold provider values.
    instance.createIngredientCompareIntent = createIngredientCompareIntent;
  }
}
