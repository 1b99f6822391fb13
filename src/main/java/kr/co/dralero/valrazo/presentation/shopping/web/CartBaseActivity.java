/*
 * Injects CartActivity's members from CartComponent once per instance, when the activity's context
 * becomes available.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CartBaseActivity extends ShoppingWebBaseActivity {
  public boolean injected = false;

  public CartBaseActivity() {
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
      ((CartComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<CartActivity>unsafeCast(this));
    }
  }
}
