/*
 * Supplies CreateProductCompareIntentImpl objects built from two navigation intent factories, one
 * for the compare list and one for food comparison. get() resolves both providers in constructor
 * order and forwards them to the static newCompareIntents, and create is equivalent to the
 * constructor. Each get() yields a new instance.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.navigation.FoodCompareIntentFactory;
import app.navigation.CompareListIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompareIntentsFactory implements Factory<CreateProductCompareIntentImpl> {
  /**
   * Despite its name, this provider yields a CompareListIntentFactory, which becomes the first
   * constructor argument.
   */
  public final Provider<CompareListIntentFactory> createProductCompareDetailIntentProvider;

  public final Provider<FoodCompareIntentFactory> createFoodCompareIntentProvider;

  public CompareIntentsFactory(
      Provider<CompareListIntentFactory> createProductCompareDetailIntentProvider,
      Provider<FoodCompareIntentFactory> createFoodCompareIntentProvider) {
    this.createProductCompareDetailIntentProvider = createProductCompareDetailIntentProvider;
    this.createFoodCompareIntentProvider = createFoodCompareIntentProvider;
  }

  @Override
  public CreateProductCompareIntentImpl get() {
    // Constructor order is CompareListIntentFactory first, then FoodCompareIntentFactory.
    return newCompareIntents(createProductCompareDetailIntentProvider.get(), createFoodCompareIntentProvider.get());
  }

  public static CompareIntentsFactory create(
      Provider<CompareListIntentFactory> createProductCompareDetailIntentProvider,
      Provider<FoodCompareIntentFactory> createFoodCompareIntentProvider) {
    return new CompareIntentsFactory(createProductCompareDetailIntentProvider, createFoodCompareIntentProvider);
  }

  /**
   * Usable without providers when both factories are already at hand. It adds no checks before
   * calling the constructor.
   */
  public static CreateProductCompareIntentImpl newCompareIntents(
      CompareListIntentFactory createProductCompareDetailIntent,
      FoodCompareIntentFactory createFoodCompareIntent) {
    return new CreateProductCompareIntentImpl(createProductCompareDetailIntent, createFoodCompareIntent);
  }
}
