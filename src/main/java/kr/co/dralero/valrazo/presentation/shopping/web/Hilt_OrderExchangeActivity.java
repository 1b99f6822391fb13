package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.injection.i_2;

/**
 * The listener fires when the context becomes available during onCreate, so fields are injected
 * before code after super.onCreate runs.
 */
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

  /**
   * The flag is set before inject, so repeated calls skip it, even after an inject that threw.
   */
  @Override
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((OrderExchange_GeneratedInjector) ((xi.d_2) i_2.a(this)).b0()).inject((OrderExchangeActivity) i_2.a(this));
    }
  }
}
