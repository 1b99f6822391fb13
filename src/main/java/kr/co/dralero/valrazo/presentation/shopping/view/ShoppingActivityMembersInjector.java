/*
 * Dagger members injector for ShoppingActivity. On injectMembers it gets a
 * ProductDetailActivityIntentFactory from its single provider and stores it in the activity's
 * createProductDetailIntent field. create builds the injector, and the static setter can set the
 * field without one.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;

@ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ShoppingActivityMembersInjector implements MembersInjector<ShoppingActivity> {
  public final Provider<ProductDetailActivityIntentFactory> productDetailIntentProvider;

  public ShoppingActivityMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider
  ) {
    this.productDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<ShoppingActivity> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new ShoppingActivityMembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(ShoppingActivity instance) {
    // The provider is queried on every injection, so sharing of the factory follows the provider's
    // binding.
    injectCreateProductDetailIntent(instance, productDetailIntentProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ShoppingActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Direct assignment with no null check; the target field must be accessible from this package.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
