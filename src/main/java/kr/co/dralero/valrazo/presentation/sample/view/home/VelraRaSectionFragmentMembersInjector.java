/*
 * Dagger members injector for VelraRaSectionFragment holding two providers; injectMembers asks
 * each one once and passes the results to two static setters, the sample-request intent first and
 * the product-detail intent second.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.CreateSampleGoodsRequestIntent;
import app.navigation.ProductDetailActivityIntentFactory;

/**
 * Fills the two intent-factory fields of VelraRaSectionFragment. Each static inject method
 * writes one field directly and can be called on its own.
 */
@ScopeMetadata
@QualifierMetadata
public final class VelraRaSectionFragmentMembersInjector implements dagger.MembersInjector<VelraRaSectionFragment> {
  public final Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Only stores the providers; they are first called in injectMembers.
   */
  public VelraRaSectionFragmentMembersInjector(
      Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createSampleGoodsRequestIntentProvider = createSampleGoodsRequestIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface type.
   */
  public static dagger.MembersInjector<VelraRaSectionFragment> create(
      Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new VelraRaSectionFragmentMembersInjector(createSampleGoodsRequestIntentProvider, createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(VelraRaSectionFragment instance) {
    // If this provider throws, the product-detail field stays unset, because the second setter is
    // never reached.
    injectCreateSampleGoodsRequestIntent(instance, createSampleGoodsRequestIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * Writes the field directly, so it has to stay non-private and non-final for this assignment to
   * compile.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaSectionFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(VelraRaSectionFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * The signature string records which field is written; callers can use this setter alone without
   * touching the product-detail field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaSectionFragment.createSampleGoodsRequestIntent")
  public static void injectCreateSampleGoodsRequestIntent(VelraRaSectionFragment instance,
      CreateSampleGoodsRequestIntent createSampleGoodsRequestIntent) {
    instance.createSampleGoodsRequestIntent = createSampleGoodsRequestIntent;
  }
}
