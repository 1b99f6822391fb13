package kr.co.dralero.valrazo.presentation.dev;

import dagger.MembersInjector;

import kj.k_2;
import kj.w_2;

import kr.co.dralero.valrazo.presentation.dev.log.LogDevToolOverlayManager;

import navigation.ProductDetailIntentFactory;

import overlay.DevToolOverlayController;

import rn.c_2;

/**
 * Sets three DevToolActivity fields. Each comes from its own c_2, given in the same order to the
 * constructor and to create.
 */
@kj.e_2
@w_2
public final class DevToolActivityMembersInjector implements MembersInjector<DevToolActivity> {
  public final c_2<ProductDetailIntentFactory> createProductDetailIntentProvider;

  public final c_2<DevToolOverlayController> overlayActivityNameHandlerProvider;

  public final c_2<LogDevToolOverlayManager> overlayLogHandlerProvider;

  public DevToolActivityMembersInjector(
      c_2<ProductDetailIntentFactory> createProductDetailIntentProvider,
      c_2<DevToolOverlayController> overlayActivityNameHandlerProvider,
      c_2<LogDevToolOverlayManager> overlayLogHandlerProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.overlayActivityNameHandlerProvider = overlayActivityNameHandlerProvider;
    this.overlayLogHandlerProvider = overlayLogHandlerProvider;
  }

  @Override
  public void injectMembers(DevToolActivity instance) {
    // Fields are set in this order, and get() runs on every call. If a later get() throws, the
    // earlier fields are already assigned.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectOverlayActivityNameHandler(instance, overlayActivityNameHandlerProvider.get());
    injectOverlayLogHandler(instance, overlayLogHandlerProvider.get());
  }

  public static MembersInjector<DevToolActivity> create(
      c_2<ProductDetailIntentFactory> createProductDetailIntentProvider,
      c_2<DevToolOverlayController> overlayActivityNameHandlerProvider,
      c_2<LogDevToolOverlayManager> overlayLogHandlerProvider) {
    return new DevToolActivityMembersInjector(createProductDetailIntentProvider, overlayActivityNameHandlerProvider, overlayLogHandlerProvider);
  }

  /**
   * Each setter writes its field directly with no null check and can set one field alone.
   */
  @k_2("kr.co.dralero.valrazo.presentation.dev.DevToolActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(DevToolActivity instance,
      ProductDetailIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.dev.DevToolActivity.overlayActivityNameHandler")
  public static void injectOverlayActivityNameHandler(DevToolActivity instance,
      DevToolOverlayController overlayActivityNameHandler) {
    instance.overlayActivityNameHandler = overlayActivityNameHandler;
  }

  @k_2("kr.co.dralero.valrazo.presentation.dev.DevToolActivity.overlayLogHandler")
  public static void injectOverlayLogHandler(DevToolActivity instance,
      LogDevToolOverlayManager overlayLogHandler) {
    // Same direct write as the other setters. The activity field must accept a
    // LogDevToolOverlayManager.
    instance.overlayLogHandler = overlayLogHandler;
  }
}
