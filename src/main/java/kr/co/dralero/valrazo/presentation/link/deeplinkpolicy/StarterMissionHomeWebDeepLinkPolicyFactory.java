/*
 * Each get() yields a new policy holding a StarterMissionHomeWebIntentFactory fetched from the
 * held provider at that call.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.StarterMissionHomeWebIntentFactory;

/**
 * Produces StarterMissionDeepLinkPolicy, not a type named after this class. Its field is set directly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StarterMissionHomeWebDeepLinkPolicyFactory implements Factory<StarterMissionDeepLinkPolicy> {
  /**
   * The provider is stored at construction and is not read until get().
   */
  public final Provider<StarterMissionHomeWebIntentFactory> createStarterMissionHomWebIntentProvider;

  public StarterMissionHomeWebDeepLinkPolicyFactory(
      Provider<StarterMissionHomeWebIntentFactory> createStarterMissionHomWebIntentProvider) {
    this.createStarterMissionHomWebIntentProvider = createStarterMissionHomWebIntentProvider;
  }

  @Override
  public StarterMissionDeepLinkPolicy get() {
    StarterMissionDeepLinkPolicy instance = newInstance();
    // Assigns without an injector method, so renaming createStarterMissionHomWebIntent in the
    // policy class breaks this line at compile time; a null from the provider is stored as is.
    instance.createStarterMissionHomWebIntent = createStarterMissionHomWebIntentProvider.get();
    return instance;
  }

  public static StarterMissionHomeWebDeepLinkPolicyFactory create(
      Provider<StarterMissionHomeWebIntentFactory> createStarterMissionHomWebIntentProvider) {
    return new StarterMissionHomeWebDeepLinkPolicyFactory(createStarterMissionHomWebIntentProvider);
  }

  /**
   * The returned policy has createStarterMissionHomWebIntent unset, so callers going through
   * newInstance() alone get no intent factory.
   */
  public static StarterMissionDeepLinkPolicy newInstance() {
    return new StarterMissionDeepLinkPolicy();
  }
}
