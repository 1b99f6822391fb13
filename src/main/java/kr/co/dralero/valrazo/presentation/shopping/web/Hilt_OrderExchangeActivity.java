/*
 * Hilt base for OrderExchangeActivity; it injects the activity once through
 * OrderExchange_GeneratedInjector, from a listener that fires when the activity's context becomes
 * available.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderExchangeActivity extends ShoppingWebBaseActivity {
  public boolean injected = false;

  public Hilt_OrderExchangeActivity() {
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
      // Set before injection, so a second call, whether from this listener or from any other
      // caller of the override, returns without injecting again.
      injected = true;
      ((OrderExchange_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OrderExchangeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
