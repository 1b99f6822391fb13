/*
 * Fills the dependency fields of ProductDetailTabGoodsFragment from five providers. Four are
 * intent factories (AlvoTorIntents, product detail, ingredient search result and ingredient
 * compare); the fifth is the InternalLinkManager. injectMembers pulls one value from each provider
 * per call and writes it into the fragment through one static setter per field. Those setters
 * assign fields directly, so the fields must be reachable from this package. Each setter can also
 * be called alone to set a single field. Nothing is cached here; whether get returns a shared or a
 * new object depends on how the provider was bound.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods;

import app.navigation.AlvoTorIntents;
import app.navigation.CompareIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.IngredientSearchResultIntentFactory;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class ProductDetailTabGoodsFragmentInjector implements MembersInjector<ProductDetailTabGoodsFragment> {
  /**
   * Each provider is stored as given and read only in injectMembers, so a null provider surfaces
   * as a NullPointerException on the first injection, not at construction.
   */
  public final Provider<AlvoTorIntents> createAlvoTorIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider;

  /**
   * This provider feeds the fragment field createIngredientCompareIntent, typed
   * CompareIntentFactory.
   */
  public final Provider<CompareIntentFactory> createIngredientCompareIntentProvider;

  public ProductDetailTabGoodsFragmentInjector(
      Provider<AlvoTorIntents> createAlvoTorIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider) {
    this.createAlvoTorIntentProvider = createAlvoTorIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createIngredientSearchResultIntentProvider = createIngredientSearchResultIntentProvider;
    this.createIngredientCompareIntentProvider = createIngredientCompareIntentProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector
   * so callers depend only on that interface.
   */
  public static MembersInjector<ProductDetailTabGoodsFragment> create(
      Provider<AlvoTorIntents> createAlvoTorIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider) {
    return new ProductDetailTabGoodsFragmentInjector(createAlvoTorIntentProvider, createProductDetailIntentProvider, internalLinkManagerProvider, createIngredientSearchResultIntentProvider, createIngredientCompareIntentProvider);
  }

  @Override
  public void injectMembers(ProductDetailTabGoodsFragment instance) {
    // The five get calls run in this fixed order on every injection. If one provider throws, the
    // fields set before it stay set and the later ones stay unassigned. A null instance throws on
    // the first assignment.
    injectCreateAlvoTorIntent(instance, createAlvoTorIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateIngredientSearchResultIntent(instance, createIngredientSearchResultIntentProvider.get());
    injectCreateIngredientCompareIntent(instance, createIngredientCompareIntentProvider.get());
  }

  /**
   * The annotation names the fully qualified fragment field that this static setter assigns.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment.createAlvoTorIntent")
  public static void injectCreateAlvoTorIntent(ProductDetailTabGoodsFragment instance,
      AlvoTorIntents createAlvoTorIntent) {
    // Plain field assignment with no null check, so a null value is stored as is and overwrites
    // any earlier value.
    instance.createAlvoTorIntent = createAlvoTorIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ProductDetailTabGoodsFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Same direct assignment for the product detail intent factory, which the review injector here
    // does not supply.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment.internalLinkManager")
  public static void injectInternalLinkManager(ProductDetailTabGoodsFragment instance,
      InternalLinkManager internalLinkManager) {
    // The link manager goes into the field internalLinkManager; the review fragment's equivalent
    // field is named linkManager.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment.createIngredientSearchResultIntent")
  public static void injectCreateIngredientSearchResultIntent(ProductDetailTabGoodsFragment instance,
      IngredientSearchResultIntentFactory createIngredientSearchResultIntent) {
    instance.createIngredientSearchResultIntent = createIngredientSearchResultIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment.createIngredientCompareIntent")
  public static void injectCreateIngredientCompareIntent(ProductDetailTabGoodsFragment instance,
      CompareIntentFactory createIngredientCompareIntent) {
    // Last of the five setters; after it returns, every injected field of the fragment holds the
    // value from its provider.
    instance.createIngredientCompareIntent = createIngredientCompareIntent;
  }
}
