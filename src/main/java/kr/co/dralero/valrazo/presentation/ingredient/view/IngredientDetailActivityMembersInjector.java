/*
 * Sets the FAQ intent factory on an IngredientDetailActivity. The constructor or create keeps a
 * provider, and injectMembers takes one instance from it and hands it to the static
 * injectCreateFaqIntent, which writes the activity field directly.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.FaqActivityIntentFactory;

/**
 * Fills createFaqIntent on IngredientDetailActivity. The provider is asked once per injectMembers
 * call. Whether activities share one FaqActivityIntentFactory depends on the binding's scope, not on
 * this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class IngredientDetailActivityMembersInjector implements MembersInjector<IngredientDetailActivity> {
  public final Provider<FaqActivityIntentFactory> createFaqIntentProvider;

  public IngredientDetailActivityMembersInjector(
      Provider<FaqActivityIntentFactory> createFaqIntentProvider) {
    this.createFaqIntentProvider = createFaqIntentProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<IngredientDetailActivity> create(
      Provider<FaqActivityIntentFactory> createFaqIntentProvider) {
    return new IngredientDetailActivityMembersInjector(createFaqIntentProvider);
  }

  @Override
  public void injectMembers(IngredientDetailActivity instance) {
    injectCreateFaqIntent(instance, createFaqIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity.createFaqIntent")
  public static void injectCreateFaqIntent(IngredientDetailActivity instance,
      FaqActivityIntentFactory createFaqIntent) {
    // This is a plain field write, so createFaqIntent must stay non-private and reachable from
    // this package. Calling it again replaces the earlier factory.
    instance.createFaqIntent = createFaqIntent;
  }
}
