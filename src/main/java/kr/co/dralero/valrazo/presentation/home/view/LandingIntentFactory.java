/*
 * Builds a LandingIntent for Dagger from a link manager, an auth handler and a web intent factory.
 * get pulls one value from each provider and passes them in constructor order to newLandingIntent.
 * Each call therefore returns a new LandingIntent, and any caching is left to whatever wraps this
 * factory.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import auth.AuthHandler;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.navigation.WebIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingIntentFactory implements Factory<LandingIntent> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<AuthHandler> signInManagerProvider;

  public final Provider<WebIntentFactory> createEntranceIntentProvider;

  public LandingIntentFactory(Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<AuthHandler> signInManagerProvider,
      Provider<WebIntentFactory> createEntranceIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.signInManagerProvider = signInManagerProvider;
    this.createEntranceIntentProvider = createEntranceIntentProvider;
  }

  /**
   * Constructs a new instance on every call, using whatever the three providers return at that
   * moment.
   */
  @Override
  public LandingIntent get() {
    return newLandingIntent(internalLinkManagerProvider.get(), signInManagerProvider.get(), createEntranceIntentProvider.get());
  }

  public static LandingIntentFactory create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<AuthHandler> signInManagerProvider,
      Provider<WebIntentFactory> createEntranceIntentProvider) {
    return new LandingIntentFactory(internalLinkManagerProvider, signInManagerProvider, createEntranceIntentProvider);
  }

  /**
   * Static, so callers that already hold the three values can build a LandingIntent without
   * creating a factory.
   */
  public static LandingIntent newLandingIntent(InternalLinkManager internalLinkManager,
      AuthHandler signInManager, WebIntentFactory createEntranceIntent) {
    return new LandingIntent(internalLinkManager, signInManager, createEntranceIntent);
  }
}
