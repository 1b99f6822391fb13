package kr.co.dralero.valrazo.presentation.home.view;

import auth.AuthHandler;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.lifecycle.IdleReturnListener;

import app.navigation.WebIntentFactory;

import rn.c_2;

/**
 * Sets LandingActivity's five dependencies. Each injectX writes the field directly, so those
 * fields must stay accessible from this package.
 */
@e_2
@w_2
public final class LandingActivityMembersInjector implements g_2<LandingActivity> {
  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public final c_2<AuthHandler> signInManagerProvider;

  public final c_2<WebIntentFactory> createEntranceIntentProvider;

  public final c_2<LandingIntent> landingIntentProvider;

  public final c_2<IdleReturnListener> goToHomeLifecycleCallbackProvider;

  public LandingActivityMembersInjector(c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<AuthHandler> signInManagerProvider,
      c_2<WebIntentFactory> createEntranceIntentProvider,
      c_2<LandingIntent> landingIntentProvider,
      c_2<IdleReturnListener> goToHomeLifecycleCallbackProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.signInManagerProvider = signInManagerProvider;
    this.createEntranceIntentProvider = createEntranceIntentProvider;
    this.landingIntentProvider = landingIntentProvider;
    this.goToHomeLifecycleCallbackProvider = goToHomeLifecycleCallbackProvider;
  }

  /**
   * Same as the constructor, with the same positional parameter order.
   */
  public static g_2<LandingActivity> create(
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<AuthHandler> signInManagerProvider,
      c_2<WebIntentFactory> createEntranceIntentProvider,
      c_2<LandingIntent> landingIntentProvider,
      c_2<IdleReturnListener> goToHomeLifecycleCallbackProvider) {
    return new LandingActivityMembersInjector(internalLinkManagerProvider, signInManagerProvider, createEntranceIntentProvider, landingIntentProvider, goToHomeLifecycleCallbackProvider);
  }

  /**
   * Calls get() once on each provider per injection, in this order. If a provider throws, the
   * fields set before it keep their new values and the later ones are left as they were. A null
   * result is stored as is.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectSignInManager(instance, signInManagerProvider.get());
    injectCreateEntranceIntent(instance, createEntranceIntentProvider.get());
    // LandingIntent has its own provider, separate from the three values above, even though
    // LandingIntentFactory builds one from those same three types.
    injectLandingIntent(instance, landingIntentProvider.get());
    injectGoToHomeLifecycleCallback(instance, goToHomeLifecycleCallbackProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.internalLinkManager")
  public static void injectInternalLinkManager(LandingActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.signInManager")
  public static void injectSignInManager(LandingActivity instance, AuthHandler signInManager) {
    instance.signInManager = signInManager;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.createEntranceIntent")
  public static void injectCreateEntranceIntent(LandingActivity instance,
      WebIntentFactory createEntranceIntent) {
    instance.createEntranceIntent = createEntranceIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.landingIntent")
  public static void injectLandingIntent(LandingActivity instance, LandingIntent landingIntent) {
    instance.landingIntent = landingIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.goToHomeLifecycleCallback")
  public static void injectGoToHomeLifecycleCallback(LandingActivity instance,
      IdleReturnListener goToHomeLifecycleCallback) {
    instance.goToHomeLifecycleCallback = goToHomeLifecycleCallback;
  }
}
