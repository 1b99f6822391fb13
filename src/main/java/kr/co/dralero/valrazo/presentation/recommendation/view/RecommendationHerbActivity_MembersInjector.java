/*
 * Sets the createProductDetailIntent field of a RecommendationHerbActivity from a
 * ProductDetailActivityIntentFactory provider. injectMembers resolves the provider and hands the
 * value to the static injectCreateProductDetailIntent, which writes the field directly.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class RecommendationHerbActivity_MembersInjector implements MembersInjector<RecommendationHerbActivity> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public RecommendationHerbActivity_MembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<RecommendationHerbActivity> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new RecommendationHerbActivity_MembersInjector(createProductDetailIntentProvider);
  }

  /**
   * The field stays unset until this runs, so the activity must not use createProductDetailIntent
   * before injection. Each call resolves the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(RecommendationHerbActivity instance) {
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(RecommendationHerbActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
