package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import app.navigation.PigmentIntentFactory;
import app.navigation.ProductListIntentFactory2;

import rn.c_2;

/**
 * Sets two independent fields of SyroRexDetailActivity, each from its own provider.
 */
@kj.e_2
@w_2
public final class SyroRexDetailActivityMembersInjector implements g_2<SyroRexDetailActivity> {
  public final c_2<ProductListIntentFactory2> productDetailIntentProvider;

  public final c_2<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider;

  /**
   * The product detail provider comes first and the gallery provider second. Their generic types
   * differ, so swapping them fails to compile.
   */
  public SyroRexDetailActivityMembersInjector(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<PigmentIntentFactory> createPigmentImageSlideGalleryIntentProvider) {
    this.productDetailIntentProvider = createProductDetailIntentProvider;
    this.pigmentImageSlideGalleryIntentProvider = createPigmentImageSlideGalleryIntentProvider;
  }

  public static g_2<SyroRexDetailActivity> create(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<PigmentIntentFactory> createPigmentImageSlideGalleryIntentProvider) {
    return new SyroRexDetailActivityMembersInjector(createProductDetailIntentProvider, createPigmentImageSlideGalleryIntentProvider);
  }

  @Override
  public void injectMembers(SyroRexDetailActivity instance) {
    // Each provider's get() is called once per injectMembers call. Neither field depends on the
    // other, so the order has no effect.
    injectProductDetailIntent(instance, productDetailIntentProvider.get());
    injectPigmentImageSlideGalleryIntent(instance, pigmentImageSlideGalleryIntentProvider.get());
  }

  /**
   * The string names the field assigned below, so rename both together. The field must not be
   * private.
   */
  @k_2("kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexDetailActivity.createProductDetailIntent")
  public static void injectProductDetailIntent(SyroRexDetailActivity instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * The string names the gallery field assigned below and must follow any rename of it.
   */
  @k_2("kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexDetailActivity.createPigmentImageSlideGalleryIntent")
  public static void injectPigmentImageSlideGalleryIntent(SyroRexDetailActivity instance,
      PigmentIntentFactory createPigmentImageSlideGalleryIntent) {
    instance.createPigmentImageSlideGalleryIntent = createPigmentImageSlideGalleryIntent;
  }
}
