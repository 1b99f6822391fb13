/*
 * Hilt base activity that lazily builds an ActivityComponentManager per instance and uses it for
 * injection and view-model state. The listener added in the constructor calls injectOnce once a
 * context exists, and injectOnce injects through ShoppingWeb_GeneratedInjector. onCreate then
 * takes the manager's SavedStateHandleHolder, and onDestroy clears it.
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

public abstract class Hilt_ShoppingWebBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Assigned only in initComponentManager; onDestroy clears the holder but keeps the reference.
   */
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

  /**
   * volatile pairs with the double-checked lock in componentManager() so other threads never see a
   * half-built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent;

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
   * Runs only when the application is a GeneratedComponentManager. Otherwise componentManager stays null, and
   * onDestroy skips it.
   */
  private void initComponentManager() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManager = componentManager().getSavedStateHandleHolder();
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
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
    // The outer check skips locking once the manager exists; the inner check, under componentLock,
    // stops two racing threads from each creating one.
    if (activityComponent == null) {
      synchronized (componentLock) {
        if (activityComponent == null) {
          activityComponent = createActivityComponent();
        }
      }
    }
    return activityComponent;
  }

  /**
   * Invoked by componentManager() while holding componentLock, and there at most once per
   * activity.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponent() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is raised before injection, so a second call, even one made during injection,
      // returns at once; a throwing inject is never retried.
      injected = true;
      ((ShoppingWeb_GeneratedInjector) generatedComponent()).inject((ShoppingWebBaseActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
