/*
 * Hilt base activity for TeamPurchaseActivity that extends BaseActivity directly and holds its own
 * component state. Construction registers a listener that calls injectOnce once a context exists.
 * injectOnce gets the component from generatedComponent(), which is backed by a lazily created
 * ActivityComponentManager, and injects through TeamPurchase_GeneratedInjector. onCreate fetches
 * the manager's SavedStateHandleHolder, onDestroy clears it, and the default view-model factory is
 * routed through Hilt.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.activity.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class Hilt_TeamPurchaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

  /**
   * Written once under componentLock; volatile lets the unlocked read in componentManager() see
   * the finished object.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent;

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
   * componentManager is assigned only when the application is a GeneratedComponentManager. Otherwise it stays null,
   * and onDestroy leaves it alone.
   */
  private void initComponentManager() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManager = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras; a valid one
      // is left as is.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from BaseActivity so Hilt-annotated view models are built by Hilt
    // and all others by the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The holder is set up only after super.onCreate returns, so any earlier code that reads
    // componentManager sees null.
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (activityComponent == null) {
      synchronized (componentLock) {
        if (activityComponent == null) {
          activityComponent = createActivityComponent();
        }
      }
    }
    return activityComponent;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponent() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void injectOnce() {
    // Set before injecting so that repeat calls are no-ops; a throwing inject leaves the flag true
    // and is not retried.
    if (!injected) {
      injected = true;
      ((TeamPurchase_GeneratedInjector) generatedComponent()).inject((TeamPurchaseActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
