/*
 * Injection base for OrderReturnActivity: the constructor registers a context-available listener,
 * and the overridden injectOnce injects the instance through
 * OrderReturnActivity_GeneratedInjector.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderReturnActivity extends ShoppingWebBaseActivity {
  /**
   * Hides any same-named superclass field; only this class's injectOnce reads it, so it alone
   * decides whether OrderReturnActivity has been injected.
   */
  public boolean injected = false;

  public Hilt_OrderReturnActivity() {
    super();
    _internalHiltOnCreate();
  }

  private void _internalHiltOnCreate() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((OrderReturnActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OrderReturnActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
