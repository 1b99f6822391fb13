package kr.co.dralero.valrazo.presentation.shopping.web;

import app.activity.BaseActivity2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.i_2;
import i.p0_2;

/**
 * Holds one activity component per instance and injects ShoppingWebBaseActivity members when the
 * context becomes available.
 */
public abstract class Hilt_ShoppingWebBaseActivity extends BaseActivity2 implements xi.d_2 {
  public pi.l_2 componentManager;

  public volatile pi.a_2 activityComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ShoppingWebBaseActivity() {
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
   * Runs only when the application is an xi.c_2. Otherwise componentManager stays null, and
   * onDestroy skips it.
   */
  private void initComponentManager() {
    if (getApplication() instanceof xi.c_2) {
      componentManager = D().b();
      if (componentManager.c()) {
        componentManager.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  /**
   * The Hilt factory handles Hilt view models and falls back to the default factory for the rest.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @i_2
  @Override
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.a();
    }
  }

  /**
   * Double-checked locking. The volatile read skips the lock once the component is set, and the
   * recheck inside limits createActivityComponent to one call.
   */
  @Override
  public final pi.a_2 D() {
    if (activityComponent == null) {
      synchronized (componentLock) {
        if (activityComponent == null) {
          activityComponent = createActivityComponent();
        }
      }
    }
    return activityComponent;
  }

  public pi.a_2 createActivityComponent() {
    return new pi.a_2(this);
  }

  /**
   * An override that does not call this replaces it entirely, including the flag check.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((ShoppingWeb_GeneratedInjector) b0()).inject((ShoppingWebBaseActivity) xi.i_2.a(this));
    }
  }
}
