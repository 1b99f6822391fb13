/*
 * Copies two intent factories into SyroRexDetailActivity: a ProductDetailActivityIntentFactory
 * into createProductDetailIntent and a PigmentIntentFactory into
 * createPigmentImageSlideGalleryIntent. The constructor and the static create method only store
 * the two providers. injectMembers reads each provider once per call and hands the value to its
 * matching static setter.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.PigmentIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

/**
 * Sets two independent fields of SyroRexDetailActivity, each from its own provider.
 */
@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class SyroRexDetailActivityMembersInjector implements MembersInjector<SyroRexDetailActivity> {
  public final Provider<ProductDetailActivityIntentFactory> productDetailIntentProvider;

  public final Provider<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider;

  public SyroRexDetailActivityMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<PigmentIntentFactory> createPigmentImageSlideGalleryIntentProvider) {
    this.productDetailIntentProvider = createProductDetailIntentProvider;
    this.pigmentImageSlideGalleryIntentProvider = createPigmentImageSlideGalleryIntentProvider;
  }

  /**
   * The parameters come in the same order as in the constructor. Because the two provider types
   * differ, passing them swapped does not compile.
   */
  public static MembersInjector<SyroRexDetailActivity> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<PigmentIntentFactory> createPigmentImageSlideGalleryIntentProvider) {
    return new SyroRexDetailActivityMembersInjector(createProductDetailIntentProvider, createPigmentImageSlideGalleryIntentProvider);
  }

  @Override
  public void injectMembers(SyroRexDetailActivity instance) {
    // The product detail field is set first. If that provider's get throws, the gallery field is
    // left untouched for this call.
    injectProductDetailIntent(instance, productDetailIntentProvider.get());
    injectPigmentImageSlideGalleryIntent(instance, pigmentImageSlideGalleryIntentProvider.get());
  }

  /**
   * Because the setter is static, a caller can assign the field with a value obtained elsewhere,
   * without any provider.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexDetailActivity.createProductDetailIntent")
  public static void injectProductDetailIntent(SyroRexDetailActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexDetailActivity.createPigmentImageSlideGalleryIntent")
  public static void injectPigmentImageSlideGalleryIntent(SyroRexDetailActivity instance,
      PigmentIntentFactory createPigmentImageSlideGalleryIntent) {
    instance.createPigmentImageSlideGalleryIntent = createPigmentImageSlideGalleryIntent;
  }
}
