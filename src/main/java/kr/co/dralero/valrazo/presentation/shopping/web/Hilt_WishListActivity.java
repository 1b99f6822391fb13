/*
 * Hilt base for WishListActivity; injection happens once, on the first context-available callback,
 * through WishListActivity_GeneratedInjector.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WishListActivity extends ShoppingWebBaseActivity {
  /**
   * A fresh instance starts uninjected; the listener from the constructor is what first calls
   * injectOnce.
   */
  public boolean injected = false;

  public Hilt_WishListActivity() {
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
      // The flag is raised before resolving the component, so repeat calls return immediately, and
      // a failed injection is not attempted again.
      injected = true;
      ((WishListActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WishListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
