/*
 * Sets the skin-type fragment's createIngredientInfoIntent field. injectMembers takes a value from
 * the provider on each call and passes it to the static setter. Other code can call the setter
 * directly to assign the field.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.TextIntentFactory;

@QualifierMetadata
@ScopeMetadata
public final class IngredientDetailSkinTypeFragmentMembersInjector implements MembersInjector<IngredientDetailSkinTypeFragment> {
  /**
   * Asked once per injectMembers call; any sharing of the returned factory is decided by the
   * provider binding.
   */
  public final javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  public IngredientDetailSkinTypeFragmentMembersInjector(
      javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
  }

  public static MembersInjector<IngredientDetailSkinTypeFragment> create(
      javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider) {
    return new IngredientDetailSkinTypeFragmentMembersInjector(createIngredientInfoIntentProvider);
  }

  @Override
  public void injectMembers(IngredientDetailSkinTypeFragment instance) {
    // A null value from the provider is stored unchanged, since neither this method nor the setter
    // checks it.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
  }

  /**
   * The annotation records which field the setter writes, and it must match the field in the
   * fragment.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragment.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientDetailSkinTypeFragment instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }
}
