/*
 * Creates IngredientInfoDeepLinkPolicy instances for injection. get makes the object, then sets
 * createIngredientInfoIntent to a TextIntentFactory drawn from the held provider, calling the
 * static method of IngredientInfoDeepLinkPolicyMembersInjector without any injector instance.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.TextIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IngredientInfoDeepLinkPolicyFactory implements Factory<IngredientInfoDeepLinkPolicy> {
  public final Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  public IngredientInfoDeepLinkPolicyFactory(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
  }

  @Override
  public IngredientInfoDeepLinkPolicy get() {
    IngredientInfoDeepLinkPolicy instance = newInstance();
    // Assigned after the constructor finishes, so any value the constructor put in this field is
    // overwritten; provider failures propagate and nothing is returned.
    IngredientInfoDeepLinkPolicyMembersInjector.injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
    return instance;
  }

  /**
   * Only stores the provider.
   */
  public static IngredientInfoDeepLinkPolicyFactory create(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider) {
    return new IngredientInfoDeepLinkPolicyFactory(createIngredientInfoIntentProvider);
  }

  public static IngredientInfoDeepLinkPolicy newInstance() {
    return new IngredientInfoDeepLinkPolicy();
  }
}
