/*
 * Fills three fields of a DevToolActivity through Dagger's MembersInjector contract. The
 * constructor or create stores one Provider per field. Each injectMembers call then draws a value
 * from every Provider and passes it to the matching static setter. The public static setters can
 * also be called directly to set one field without a Provider. The only state kept is the three
 * final Provider references.
 */
package kr.co.dralero.valrazo.presentation.dev;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.dev.log.LogDevToolOverlayManager;

import app.navigation.ProductDetailActivityIntentFactory;

import overlay.DevToolOverlayController;

import javax.inject.Provider;

/**
 * Sets three DevToolActivity fields. Each comes from its own Provider, given in the same order to the
 * constructor and to create.
 */
@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class DevToolActivityMembersInjector implements MembersInjector<DevToolActivity> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<DevToolOverlayController> overlayActivityNameHandlerProvider;

  public final Provider<LogDevToolOverlayManager> overlayLogHandlerProvider;

  /**
   * Only stores the Providers; none of them is asked for a value until injectMembers runs.
   */
  public DevToolActivityMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<DevToolOverlayController> overlayActivityNameHandlerProvider,
      Provider<LogDevToolOverlayManager> overlayLogHandlerProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.overlayActivityNameHandlerProvider = overlayActivityNameHandlerProvider;
    this.overlayLogHandlerProvider = overlayLogHandlerProvider;
  }

  @Override
  public void injectMembers(DevToolActivity instance) {
    // Fields are set in this fixed order, and get() runs again on every call, so each injected
    // activity receives whatever each Provider returns at that moment. If one get() throws, the
    // fields after it stay unset.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectOverlayActivityNameHandler(instance, overlayActivityNameHandlerProvider.get());
    injectOverlayLogHandler(instance, overlayLogHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the Providers in the same order.
   */
  public static MembersInjector<DevToolActivity> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<DevToolOverlayController> overlayActivityNameHandlerProvider,
      Provider<LogDevToolOverlayManager> overlayLogHandlerProvider) {
    return new DevToolActivityMembersInjector(createProductDetailIntentProvider, overlayActivityNameHandlerProvider, overlayLogHandlerProvider);
  }

  /**
   * Plain field assignment with no null check, so a null handed over by the Provider is stored as
   * is.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dev.DevToolActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(DevToolActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dev.DevToolActivity.overlayActivityNameHandler")
  public static void injectOverlayActivityNameHandler(DevToolActivity instance,
      DevToolOverlayController overlayActivityNameHandler) {
    instance.overlayActivityNameHandler = overlayActivityNameHandler;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dev.DevToolActivity.overlayLogHandler")
  public static void injectOverlayLogHandler(DevToolActivity instance,
      LogDevToolOverlayManager overlayLogHandler) {
    instance.overlayLogHandler = overlayLogHandler;
  }
}
