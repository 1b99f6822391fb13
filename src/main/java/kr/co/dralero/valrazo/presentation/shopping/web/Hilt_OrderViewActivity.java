/*
 * Hilt base for OrderViewActivity that defers injection until the context is available, then
 * injects through OrderViewActivity_GeneratedInjector via the overridden injectOnce.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderViewActivity extends ShoppingWebBaseActivity {
  public boolean injected = false;

  public Hilt_OrderViewActivity() {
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
      // Flipping the flag first keeps injection to one run across repeated context callbacks or
      // direct calls; if inject throws, the flag still stays true.
      injected = true;
      ((OrderViewActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OrderViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
