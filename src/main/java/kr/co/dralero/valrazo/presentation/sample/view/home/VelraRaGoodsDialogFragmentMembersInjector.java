/*
 * Dagger members injector for VelraRaGoodsDialogFragment that takes one
 * ProductDetailActivityIntentFactory from its provider on each injectMembers call and stores it on
 * the fragment.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;

/**
 * Writes the single createProductDetailIntent field of VelraRaGoodsDialogFragment. The
 * assignment is direct, so that field has to remain visible to this package and not final.
 */
@ScopeMetadata
@QualifierMetadata
public final class VelraRaGoodsDialogFragmentMembersInjector implements dagger.MembersInjector<VelraRaGoodsDialogFragment> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public VelraRaGoodsDialogFragmentMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface type.
   */
  public static dagger.MembersInjector<VelraRaGoodsDialogFragment> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new VelraRaGoodsDialogFragmentMembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(VelraRaGoodsDialogFragment instance) {
    // Asks the provider again on every call; nothing is cached here.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * The signature string names the field this method writes; being static, it can fill the field
   * without an injector object.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaGoodsDialogFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(VelraRaGoodsDialogFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
