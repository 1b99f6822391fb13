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
 * Keeps one activity component per instance and injects TeamPurchaseActivity members as soon as
 * the context is available.
 */
public abstract class Hilt_TeamPurchaseActivity extends BaseActivity2 implements xi.d_2 {
  public pi.l_2 componentManager;

  public volatile pi.a_2 activityComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TeamPurchaseActivity() {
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
   * componentManager is assigned only when the application is an xi.c_2. Otherwise it stays null,
   * and onDestroy leaves it alone.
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
   * Wraps the default factory, so view models unknown to Hilt are still created by it.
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
   * Double-checked locking. Volatile makes the published component visible to other threads, and
   * the inner recheck keeps creation to once.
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
   * The flag is set before inject, so a failed inject is not retried.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((TeamPurchase_GeneratedInjector) b0()).inject((TeamPurchaseActivity) xi.i_2.a(this));
    }
  }
}
