package kr.co.dralero.valrazo.presentation.shopping.view;

import fi.g_2;

import kj.e_2;

import rn.c_2;

import app.navigation.ProductListIntentFactory2;

/**
 * Sets ShoppingActivity.createProductDetailIntent. Every injectMembers call does a new get() on
 * the provider.
 */
@e_2
@kj.w_2
public final class ShoppingActivityMembersInjector implements g_2<ShoppingActivity> {
  public final c_2<ProductListIntentFactory2> productDetailIntentProvider;

  public ShoppingActivityMembersInjector(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider
  ) {
    this.productDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static g_2<ShoppingActivity> create(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
    return new ShoppingActivityMembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(ShoppingActivity instance) {
    injectCreateProductDetailIntent(instance, productDetailIntentProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It overwrites any
   * earlier value.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ShoppingActivity instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
