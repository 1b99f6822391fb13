/*
 * Fills five injected fields of a LandingActivity from providers given at construction.
 * injectMembers calls get on each provider in turn and hands the result to a per-field static
 * setter that assigns the activity field directly, and create simply wraps the constructor. The
 * activity receives a LandingIntent and also the three kinds of value that LandingIntentFactory
 * uses to build one. Unless those providers are scoped, the activity's own copies may be different
 * instances from the ones inside its LandingIntent.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import auth.AuthHandler;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.lifecycle.IdleReturnListener;

import app.navigation.WebIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class LandingActivityMembersInjector implements MembersInjector<LandingActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Typed as AuthHandler but stored into the activity field named signInManager.
   */
  public final Provider<AuthHandler> signInManagerProvider;

  /**
   * Supplies the WebIntentFactory stored as createEntranceIntent.
   */
  public final Provider<WebIntentFactory> createEntranceIntentProvider;

  public final Provider<LandingIntent> landingIntentProvider;

  /**
   * Supplies the IdleReturnListener stored as goToHomeLifecycleCallback.
   */
  public final Provider<IdleReturnListener> goToHomeLifecycleCallbackProvider;

  public LandingActivityMembersInjector(Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<AuthHandler> signInManagerProvider,
      Provider<WebIntentFactory> createEntranceIntentProvider,
      Provider<LandingIntent> landingIntentProvider,
      Provider<IdleReturnListener> goToHomeLifecycleCallbackProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.signInManagerProvider = signInManagerProvider;
    this.createEntranceIntentProvider = createEntranceIntentProvider;
    this.landingIntentProvider = landingIntentProvider;
    this.goToHomeLifecycleCallbackProvider = goToHomeLifecycleCallbackProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<AuthHandler> signInManagerProvider,
      Provider<WebIntentFactory> createEntranceIntentProvider,
      Provider<LandingIntent> landingIntentProvider,
      Provider<IdleReturnListener> goToHomeLifecycleCallbackProvider) {
    return new LandingActivityMembersInjector(internalLinkManagerProvider, signInManagerProvider, createEntranceIntentProvider, landingIntentProvider, goToHomeLifecycleCallbackProvider);
  }

  /**
   * Order matters when a provider throws: the fields after it stay unset. The first three fields
   * are assigned before the LandingIntent is requested.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectSignInManager(instance, signInManagerProvider.get());
    injectCreateEntranceIntent(instance, createEntranceIntentProvider.get());
    injectLandingIntent(instance, landingIntentProvider.get());
    injectGoToHomeLifecycleCallback(instance, goToHomeLifecycleCallbackProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.internalLinkManager")
  public static void injectInternalLinkManager(LandingActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.signInManager")
  public static void injectSignInManager(LandingActivity instance, AuthHandler signInManager) {
    instance.signInManager = signInManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.createEntranceIntent")
  public static void injectCreateEntranceIntent(LandingActivity instance,
      WebIntentFactory createEntranceIntent) {
    instance.createEntranceIntent = createEntranceIntent;
  }

  /**
   * The annotation string must match the activity's field name exactly.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.landingIntent")
  public static void injectLandingIntent(LandingActivity instance, LandingIntent landingIntent) {
    instance.landingIntent = landingIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LandingActivity.goToHomeLifecycleCallback")
  public static void injectGoToHomeLifecycleCallback(LandingActivity instance,
      IdleReturnListener goToHomeLifecycleCallback) {
    instance.goToHomeLifecycleCallback = goToHomeLifecycleCallback;
  }
}
