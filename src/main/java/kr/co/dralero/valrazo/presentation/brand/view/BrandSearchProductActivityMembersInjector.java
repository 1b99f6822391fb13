/*
 * Fills the two intent-factory fields of a BrandSearchProductActivity. The providers are stored at
 * construction or through create. injectMembers pulls one value from each provider and hands it to
 * the matching static inject method, which writes the field directly.
 */
package kr.co.dralero.valrazo.presentation.brand.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.SplashIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class BrandSearchProductActivityMembersInjector implements MembersInjector<BrandSearchProductActivity> {
  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public BrandSearchProductActivityMembersInjector(
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createCartIntentProvider = createCartIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  /**
   * Gives the same result as the constructor, returned through the MembersInjector interface type.
   */
  public static MembersInjector<BrandSearchProductActivity> create(
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new BrandSearchProductActivityMembersInjector(createCartIntentProvider, createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(BrandSearchProductActivity instance) {
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity.createCartIntent"
  )
  public static void injectCreateCartIntent(BrandSearchProductActivity instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity.createProductDetailIntent"
  )
  public static void injectCreateProductDetailIntent(BrandSearchProductActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
