/*
 * Hilt base for PostcodeSearchActivity; injection waits for the context-available callback
 * registered in the constructor and goes through PostcodeSearchActivity_GeneratedInjector.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostcodeSearchActivity extends ShoppingWebBaseActivity {
  public boolean injected = false;

  public Hilt_PostcodeSearchActivity() {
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
      // The flag flips before the cast chain runs, so even if a component lacking this injector
      // raises a ClassCastException, later calls do nothing.
      injected = true;
      ((PostcodeSearchActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PostcodeSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
