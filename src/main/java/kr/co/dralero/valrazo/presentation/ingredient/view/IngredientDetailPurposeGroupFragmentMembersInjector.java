/*
 * Sets the purpose-group fragment's createIngredientInfoIntent field. injectMembers asks the
 * provider for a value on every call and passes it to the static setter. The setter can also be
 * called directly to assign the field without a provider.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.TextIntentFactory;

@QualifierMetadata
@ScopeMetadata
public final class IngredientDetailPurposeGroupFragmentMembersInjector implements MembersInjector<IngredientDetailPurposeGroupFragment> {
  /**
   * Queried once per injectMembers call; whether callers share one factory depends on how the
   * provider is bound.
   */
  public final javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  public IngredientDetailPurposeGroupFragmentMembersInjector(
      javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
  }

  public static MembersInjector<IngredientDetailPurposeGroupFragment> create(
      javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider) {
    return new IngredientDetailPurposeGroupFragmentMembersInjector(createIngredientInfoIntentProvider);
  }

  @Override
  public void injectMembers(IngredientDetailPurposeGroupFragment instance) {
    // No null check: whatever the provider returns is written to the field.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
  }

  /**
   * The signature names the exact field this setter writes; it must stay in step with the field
   * name in the fragment.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragment.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientDetailPurposeGroupFragment instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }
}
