/*
 * Gives a FunctionalMaterialFragment its single injected dependency. injectMembers asks the stored
 * Provider for a PointIntents value and passes it to the static setter, which writes it into the
 * fragment's createFunctionalMaterialListIntent field.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.PointIntents;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FunctionalMaterialFragmentMembersInjector implements MembersInjector<FunctionalMaterialFragment> {
  public final Provider<PointIntents> createFunctionalMaterialListIntentProvider;

  public FunctionalMaterialFragmentMembersInjector(
      Provider<PointIntents> createFunctionalMaterialListIntentProvider) {
    this.createFunctionalMaterialListIntentProvider = createFunctionalMaterialListIntentProvider;
  }

  /**
   * Returns the same object the public constructor builds. Nothing is fetched from the provider
   * until injectMembers runs.
   */
  public static MembersInjector<FunctionalMaterialFragment> create(
      Provider<PointIntents> createFunctionalMaterialListIntentProvider) {
    return new FunctionalMaterialFragmentMembersInjector(createFunctionalMaterialListIntentProvider);
  }

  @Override
  public void injectMembers(FunctionalMaterialFragment instance) {
    injectCreateFunctionalMaterialListIntent(instance, createFunctionalMaterialListIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.FunctionalMaterialFragment.createFunctionalMaterialListIntent")
  public static void injectCreateFunctionalMaterialListIntent(
      FunctionalMaterialFragment instance, PointIntents createFunctionalMaterialListIntent) {
    // There are no null checks here: a null value is stored as is, and a null instance throws
    // NullPointerException.
    instance.createFunctionalMaterialListIntent = createFunctionalMaterialListIntent;
  }
}
