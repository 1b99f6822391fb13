/*
 * Fills the two injectable fields of FirstPurchaseDealOtherGoodsListFragment from Dagger
 * providers. The constructor, or the static create method, stores one provider per field.
 * injectMembers then pulls a value from each provider and passes it to the static setters. Callers
 * can also use those setters directly to assign a single field. Each injectMembers call asks the
 * providers again, so whether a fragment gets a shared or a fresh object depends on how each
 * provider is bound.
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import app.navigation.ProductDetailActivityIntentFactory;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class FirstPurchaseDealOtherGoodsListFragmentMembersInjector implements MembersInjector<FirstPurchaseDealOtherGoodsListFragment> {
  /**
   * Read on every injectMembers call, and its get() result is written to the fragment's
   * internalLinkManager field.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Supplies the value for the fragment's createProductDetailIntent field; the setter below pairs
   * this factory type with that field name.
   */
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public FirstPurchaseDealOtherGoodsListFragmentMembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FirstPurchaseDealOtherGoodsListFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new FirstPurchaseDealOtherGoodsListFragmentMembersInjector(internalLinkManagerProvider, createProductDetailIntentProvider);
  }

  /**
   * The annotation records the fully qualified field this setter writes. The assignment is direct,
   * so the field must be visible from this package.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealOtherGoodsListFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(
      FirstPurchaseDealOtherGoodsListFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealOtherGoodsListFragment.internalLinkManager")
  public static void injectInternalLinkManager(FirstPurchaseDealOtherGoodsListFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @Override
  public void injectMembers(FirstPurchaseDealOtherGoodsListFragment instance) {
    // The link manager is set before the intent factory. Neither setter checks its argument, so
    // whatever a provider returns, null included, is stored as is.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }
}
