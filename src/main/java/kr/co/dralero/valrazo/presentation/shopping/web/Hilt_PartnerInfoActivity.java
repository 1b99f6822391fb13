/*
 * Hilt base for PartnerInfoActivity: a listener added during construction calls the overridden
 * injectOnce, which injects through PartnerInfoActivity_GeneratedInjector.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PartnerInfoActivity extends ShoppingWebBaseActivity {
  /**
   * Starts false for each instance; this field, not any superclass flag, guards the override
   * below.
   */
  public boolean injected = false;

  public Hilt_PartnerInfoActivity() {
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
      // Marked before injection, so a call arriving during or after it finds the flag set and does
      // nothing.
      injected = true;
      ((PartnerInfoActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PartnerInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
