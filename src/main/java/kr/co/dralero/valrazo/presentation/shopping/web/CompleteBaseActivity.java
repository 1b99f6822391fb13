/*
 * Injects CompleteActivity's members from CompleteComponent once per instance, when the activity's
 * context becomes available.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CompleteBaseActivity extends ShoppingWebBaseActivity {
  public boolean injected = false;

  public CompleteBaseActivity() {
    super();
    // Registered at construction, before any context exists, so the first context-available event
    // triggers the injection.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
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
      // Flipped before inject runs, so any further injectOnce call, from the listener or
      // elsewhere, does nothing.
      injected = true;
      ((CompleteComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<CompleteActivity>unsafeCast(this));
    }
  }
}
