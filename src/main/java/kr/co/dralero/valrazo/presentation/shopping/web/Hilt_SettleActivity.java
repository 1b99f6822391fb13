/*
 * Hilt base for SettleActivity that, once the context is available, injects the instance through
 * Settle_GeneratedInjector in the overridden injectOnce.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettleActivity extends ShoppingWebBaseActivity {
  public boolean injected = false;

  public Hilt_SettleActivity() {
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
      // Guarding with the flag keeps injection to one run per instance even if injectOnce is
      // reached more than once.
      injected = true;
      ((Settle_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SettleActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
