/*
 * Sets the mainIntent field of a CategoryDeepLinkPolicy that already exists. injectMembers asks
 * the held provider for a value, while the static injectMainIntent takes the value from the
 * factory, which reads its own provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class CategoryDeepLinkPolicyMembersInjector implements MembersInjector<CategoryDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public CategoryDeepLinkPolicyMembersInjector(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  public static MembersInjector<CategoryDeepLinkPolicy> create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new CategoryDeepLinkPolicyMembersInjector(mainIntentProvider);
  }

  @Override
  public void injectMembers(CategoryDeepLinkPolicy instance) {
    // Overwrites whatever mainIntent held before, so calling it twice leaves the second provider
    // result.
    injectMainIntent(instance, mainIntentProvider.get());
  }

  /**
   * The annotation string names the target field, so renaming that field in the policy means
   * changing this string too.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CategoryDeepLinkPolicy.mainIntent")
  public static void injectMainIntent(CategoryDeepLinkPolicy instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }
}
