/*
 * Hilt base for TrackingActivity; the constructor hooks injectOnce to the context-available event,
 * and the override injects through Tracking_GeneratedInjector.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrackingActivity extends ShoppingWebBaseActivity {
  /**
   * Hides any superclass field named injected; only this override consults it.
   */
  public boolean injected = false;

  public Hilt_TrackingActivity() {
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
      // Set ahead of injection, so only the first of several calls reaches inject.
      injected = true;
      ((Tracking_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TrackingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
