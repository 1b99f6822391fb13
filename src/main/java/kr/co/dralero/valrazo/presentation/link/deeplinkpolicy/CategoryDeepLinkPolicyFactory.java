/*
 * Supplies CategoryDeepLinkPolicy instances whose mainIntent field is filled from a
 * MainTabIntentFactory provider, through the static setter in
 * CategoryDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryDeepLinkPolicyFactory implements Factory<CategoryDeepLinkPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public CategoryDeepLinkPolicyFactory(Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public CategoryDeepLinkPolicy get() {
    // The no-argument constructor runs first, so the field stays null until the next line assigns
    // it.
    CategoryDeepLinkPolicy instance = newInstance();
    CategoryDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static CategoryDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    // Provider lookup is deferred to get().
    return new CategoryDeepLinkPolicyFactory(mainIntentProvider);
  }

  public static CategoryDeepLinkPolicy newInstance() {
    return new CategoryDeepLinkPolicy();
  }
}
