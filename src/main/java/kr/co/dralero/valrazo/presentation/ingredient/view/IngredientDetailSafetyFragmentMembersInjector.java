/*
 * Sets the two intent-factory fields of the ingredient safety fragment. injectMembers asks each
 * provider once per call and assigns the results in a fixed order through two static setters. Each
 * setter can also be used on its own to set a single field.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.IngredientSearchResultIntentFactory;
import app.navigation.TextIntentFactory;

@QualifierMetadata
@ScopeMetadata
public final class IngredientDetailSafetyFragmentMembersInjector implements MembersInjector<IngredientDetailSafetyFragment> {
  /**
   * Source of the TextIntentFactory written to createIngredientInfoIntent; asked on every
   * injectMembers call.
   */
  public final javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  /**
   * Source of the IngredientSearchResultIntentFactory written to
   * createIngredientSearchResultIntent; also asked on each call.
   */
  public final javax.inject.Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider;

  public IngredientDetailSafetyFragmentMembersInjector(
      javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      javax.inject.Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
    this.createIngredientSearchResultIntentProvider = createIngredientSearchResultIntentProvider;
  }

  public static MembersInjector<IngredientDetailSafetyFragment> create(
      javax.inject.Provider<TextIntentFactory> createIngredientInfoIntentProvider,
      javax.inject.Provider<IngredientSearchResultIntentFactory> createIngredientSearchResultIntentProvider) {
    return new IngredientDetailSafetyFragmentMembersInjector(createIngredientInfoIntentProvider, createIngredientSearchResultIntentProvider);
  }

  @Override
  public void injectMembers(IngredientDetailSafetyFragment instance) {
    // The info factory is fetched and set before the search-result factory; if the first provider
    // throws, the second field is left unchanged.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    // Each provider is asked exactly once per call, so injecting two fragments takes two values
    // from each provider.
    injectCreateIngredientSearchResultIntent(instance, createIngredientSearchResultIntentProvider.get());
  }

  /**
   * The signature must match the fragment's field name, because this setter assigns the field
   * directly and checks nothing.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragment.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientDetailSafetyFragment instance,
      TextIntentFactory createIngredientInfoIntent) {
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }

  /**
   * Writes only the search-result field and leaves createIngredientInfoIntent untouched.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragment.createIngredientSearchResultIntent")
  public static void injectCreateIngredientSearchResultIntent(IngredientDetailSafetyFragment instance,
      IngredientSearchResultIntentFactory createIngredientSearchResultIntent) {
    instance.createIngredientSearchResultIntent = createIngredientSearchResultIntent;
  }
}
