/*
 * Assigns the FAQ intent factory to a FunctionalMaterialListActivity. injectMembers takes one
 * factory from the provider per call and passes it to the static injectCreateFaqIntent, which
 * writes the field directly.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.FaqActivityIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class FunctionalMaterialListActivityMembersInjector implements MembersInjector<FunctionalMaterialListActivity> {
  public final Provider<FaqActivityIntentFactory> createFaqIntentProvider;

  public FunctionalMaterialListActivityMembersInjector(
      Provider<FaqActivityIntentFactory> createFaqIntentProvider) {
    this.createFaqIntentProvider = createFaqIntentProvider;
  }

  public static MembersInjector<FunctionalMaterialListActivity> create(
      Provider<FaqActivityIntentFactory> createFaqIntentProvider) {
    return new FunctionalMaterialListActivityMembersInjector(createFaqIntentProvider);
  }

  @Override
  public void injectMembers(FunctionalMaterialListActivity instance) {
    // Calling injectMembers twice asks the provider twice and overwrites the field with the second
    // result.
    injectCreateFaqIntent(instance, createFaqIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity.createFaqIntent")
  public static void injectCreateFaqIntent(FunctionalMaterialListActivity instance,
      FaqActivityIntentFactory createFaqIntent) {
    // Direct assignment requires the activity field to be accessible from this package.
    instance.createFaqIntent = createFaqIntent;
  }
}
