/*
 * Base class for DICContentEWGActivity that injects its fields through Hilt and holds the
 * SavedStateHandleHolder its ViewModels rely on. The constructor installs a context-available
 * listener that triggers inject, which uses the component of an ActivityComponentManager made on
 * first request. onCreate fetches the holder from that manager and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the factory inherited from BaseActivity.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import app.activity.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class HiltDICContentEWGActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so the first, unlocked null check in componentManager sees a complete manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set ahead of the injector call, so injection happens at most once per instance.
   */
  public boolean injected = false;

  public HiltDICContentEWGActivity() {
    super();
    // Adding the listener here puts it in place before the context becomes available.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is created only for an application implementing GeneratedComponentManager; otherwise it remains
    // null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      dagger.hilt.android.internal.managers.ActivityComponentManager componentManager =   this.componentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();

      // Extras go in only while the holder reports invalid; otherwise they stay as they are.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * The cast of this works only for a DICContentEWGActivity instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DICContentEWGActivity_GeneratedInjector) generatedComponent())
          .injectDICContentEWGActivity((DICContentEWGActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when no holder was created in onCreate, which this check allows for.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
