package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.injection.i_2;

/**
 * Injection hangs on the context-available callback, so fields are set by the time super.onCreate
 * returns.
 */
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

  /**
   * Setting the flag before inject means a second call, or a call after a failed inject, is
   * skipped.
   */
  @Override
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((PostcodeSearchActivity_GeneratedInjector) ((xi.d_2) i_2.a(this)).b0()).inject((PostcodeSearchActivity) i_2.a(this));
    }
  }
}
