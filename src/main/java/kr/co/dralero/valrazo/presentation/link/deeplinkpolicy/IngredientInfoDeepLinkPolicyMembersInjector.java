/*
 * Injects a TextIntentFactory into the createIngredientInfoIntent field of an
 * IngredientInfoDeepLinkPolicy that already exists. injectMembers fetches from the provider given
 * to create or to the constructor, and passes the result to injectCreateIngredientInfoIntent, the
 * same static setter that IngredientInfoDeepLinkPolicyFactory uses.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.TextIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class IngredientInfoDeepLinkPolicyMembersInjector implements MembersInjector<IngredientInfoDeepLinkPolicy> {
  public final Provider<TextIntentFactory> createIngredientInfoIntentProvider;

  public IngredientInfoDeepLinkPolicyMembersInjector(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider) {
    this.createIngredientInfoIntentProvider = createIngredientInfoIntentProvider;
  }

  public static MembersInjector<IngredientInfoDeepLinkPolicy> create(
      Provider<TextIntentFactory> createIngredientInfoIntentProvider) {
    return new IngredientInfoDeepLinkPolicyMembersInjector(createIngredientInfoIntentProvider);
  }

  @Override
  public void injectMembers(IngredientInfoDeepLinkPolicy instance) {
    // A new provider lookup happens on every call, so repeated injection may swap in a different
    // object.
    injectCreateIngredientInfoIntent(instance, createIngredientInfoIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientInfoDeepLinkPolicy.createIngredientInfoIntent")
  public static void injectCreateIngredientInfoIntent(IngredientInfoDeepLinkPolicy instance,
      TextIntentFactory createIngredientInfoIntent) {
    // Direct assignment, so the field cannot be private; null passes through unchecked.
    instance.createIngredientInfoIntent = createIngredientInfoIntent;
  }
}
