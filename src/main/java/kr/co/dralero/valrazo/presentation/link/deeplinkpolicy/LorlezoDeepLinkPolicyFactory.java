package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.CreateLorleZoIntent;

/**
 * Each get() yields one LorleZoDeepLinkPolicy, never reused. create() and the constructor take
 * the same single provider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class LorlezoDeepLinkPolicyFactory implements Factory<LorleZoDeepLinkPolicy> {
  public final javax.inject.Provider<CreateLorleZoIntent> lorleZoIntentProvider;

  public LorlezoDeepLinkPolicyFactory(
      javax.inject.Provider<CreateLorleZoIntent> createLorleZoIntentProvider) {
    this.lorleZoIntentProvider = createLorleZoIntentProvider;
  }

  @Override
  public LorleZoDeepLinkPolicy get() {
    LorleZoDeepLinkPolicy instance = newInstance();
    // newInstance() passes no arguments, so this call is the only way createLorleZoIntent gets
    // a value here.
    LorlezoDeepLinkPolicyMembersInjector.injectCreateLorleZoIntent(instance, lorleZoIntentProvider.get());
    return instance;
  }

  public static LorlezoDeepLinkPolicyFactory create(
      javax.inject.Provider<CreateLorleZoIntent> createLorleZoIntentProvider) {
    return new LorlezoDeepLinkPolicyFactory(createLorleZoIntentProvider);
  }

  public static LorleZoDeepLinkPolicy newInstance() {
    return new LorleZoDeepLinkPolicy();
  }
}
