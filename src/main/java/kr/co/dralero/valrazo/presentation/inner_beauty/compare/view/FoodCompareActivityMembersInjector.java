/*
 * Fills three fields of a FoodCompareActivity: an intent factory for product detail screens, a
 * ColorIntentFactory stored as createBrandIntent, and an event tracker. injectMembers pulls one
 * value from each provider and passes it to a matching static setter. Each setter only assigns its
 * field, so the setters can also be called on their own.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.ColorIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodCompareActivityMembersInjector implements MembersInjector<FoodCompareActivity> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * The provider named for brand intents supplies a ColorIntentFactory, and the activity field
   * createBrandIntent has that type.
   */
  public final Provider<ColorIntentFactory> createBrandIntentProvider;

  public final Provider<BrazeEventTracker> brazeProvider;

  public FoodCompareActivityMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ColorIntentFactory> createBrandIntentProvider,
      Provider<BrazeEventTracker> brazeProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createBrandIntentProvider = createBrandIntentProvider;
    this.brazeProvider = brazeProvider;
  }

  public static MembersInjector<FoodCompareActivity> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ColorIntentFactory> createBrandIntentProvider,
      Provider<BrazeEventTracker> brazeProvider) {
    return new FoodCompareActivityMembersInjector(createProductDetailIntentProvider, createBrandIntentProvider, brazeProvider);
  }

  @Override
  public void injectMembers(FoodCompareActivity instance) {
    // Fields are set in a fixed order: product detail, then brand, then tracker. If a provider
    // throws, the fields after it stay unset while the earlier ones remain assigned.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    injectBraze(instance, brazeProvider.get());
  }

  /**
   * The annotation string names the exact field this setter writes, fully qualified, so keep it in
   * step with the field if that field is renamed or moved.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(FoodCompareActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity.createBrandIntent")
  public static void injectCreateBrandIntent(FoodCompareActivity instance,
      ColorIntentFactory createBrandIntent) {
    instance.createBrandIntent = createBrandIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity.braze")
  public static void injectBraze(FoodCompareActivity instance, BrazeEventTracker braze) {
    instance.braze = braze;
  }
}
