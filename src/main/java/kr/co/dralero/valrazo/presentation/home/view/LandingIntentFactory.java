package kr.co.dralero.valrazo.presentation.home.view;

import auth.AuthHandler;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.navigation.WebIntentFactory;

import rn.c_2;

/**
 * Provider of LandingIntent. Each get() builds a new instance; nothing is cached here.
 */
@e_2
@w_2
@x_2
public final class LandingIntentFactory implements h_2<LandingIntent> {
  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public final c_2<AuthHandler> signInManagerProvider;

  public final c_2<WebIntentFactory> createEntranceIntentProvider;

  public LandingIntentFactory(c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<AuthHandler> signInManagerProvider,
      c_2<WebIntentFactory> createEntranceIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.signInManagerProvider = signInManagerProvider;
    this.createEntranceIntentProvider = createEntranceIntentProvider;
  }

  /**
   * Pulls one value from each of the three providers per call, in constructor order.
   */
  @Override
  public LandingIntent get() {
    return newLandingIntent(internalLinkManagerProvider.get(), signInManagerProvider.get(), createEntranceIntentProvider.get());
  }

  public static LandingIntentFactory create(
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<AuthHandler> signInManagerProvider,
      c_2<WebIntentFactory> createEntranceIntentProvider) {
    return new LandingIntentFactory(internalLinkManagerProvider, signInManagerProvider, createEntranceIntentProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand. The argument order
   * matches LandingIntent's constructor.
   */
  public static LandingIntent newLandingIntent(InternalLinkManager internalLinkManager,
      AuthHandler signInManager, WebIntentFactory createEntranceIntent) {
    return new LandingIntent(internalLinkManager, signInManager, createEntranceIntent);
  }
}
