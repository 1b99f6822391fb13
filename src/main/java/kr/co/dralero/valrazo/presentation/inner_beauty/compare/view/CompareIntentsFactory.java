package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.navigation.CompareIntentFactory2;
import app.navigation.CompareListIntentFactory;

/**
 * Builds CreateProductCompareIntentImpl from two intent factories. Every get() returns a new
 * instance built from fresh provider values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompareIntentsFactory implements Factory<CreateProductCompareIntentImpl> {
  public final Provider<CompareListIntentFactory> createProductCompareDetailIntentProvider;

  public final Provider<CompareIntentFactory2> createFoodCompareIntentProvider;

  public CompareIntentsFactory(
      Provider<CompareListIntentFactory> createProductCompareDetailIntentProvider,
      Provider<CompareIntentFactory2> createFoodCompareIntentProvider) {
    this.createProductCompareDetailIntentProvider = createProductCompareDetailIntentProvider;
    this.createFoodCompareIntentProvider = createFoodCompareIntentProvider;
  }

  @Override
  public CreateProductCompareIntentImpl get() {
    // Constructor order is CompareListIntentFactory first, then CompareIntentFactory2.
    return newCompareIntents(createProductCompareDetailIntentProvider.get(), createFoodCompareIntentProvider.get());
  }

  public static CompareIntentsFactory create(
      Provider<CompareListIntentFactory> createProductCompareDetailIntentProvider,
      Provider<CompareIntentFactory2> createFoodCompareIntentProvider) {
    return new CompareIntentsFactory(createProductCompareDetailIntentProvider, createFoodCompareIntentProvider);
  }

  /**
   * Direct path for callers that already hold both factories.
   */
  public static CreateProductCompareIntentImpl newCompareIntents(
      CompareListIntentFactory createProductCompareDetailIntent,
      CompareIntentFactory2 createFoodCompareIntent) {
    return new CreateProductCompareIntentImpl(createProductCompareDetailIntent, createFoodCompareIntent);
  }
}
