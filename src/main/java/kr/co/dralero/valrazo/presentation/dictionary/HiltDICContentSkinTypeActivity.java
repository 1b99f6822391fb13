/*
 * Base class for DICContentSkinTypeActivity that injects its fields through Hilt and looks after
 * the SavedStateHandleHolder its ViewModels use. The constructor adds a context-available listener
 * that runs inject, which obtains the component from an ActivityComponentManager created lazily
 * and only once. onCreate reads the holder from that manager and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps BaseActivity's factory for Hilt ViewModels.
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

public abstract class HiltDICContentSkinTypeActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free read in componentManager always sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so later context-available callbacks skip injection.
   */
  public boolean injected = false;

  public HiltDICContentSkinTypeActivity() {
    super();
    // Registering in the constructor makes the listener ready before the context becomes
    // available.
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
    // The holder is set only when the application implements GeneratedComponentManager, and otherwise stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      dagger.hilt.android.internal.managers.ActivityComponentManager componentManager =   this.componentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();

      // Extras are passed in only when the holder reports itself invalid.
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
   * The cast of this requires the instance to be a DICContentSkinTypeActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DICContentSkinTypeActivity_GeneratedInjector) generatedComponent())
          .injectDICContentSkinTypeActivity((DICContentSkinTypeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Checked because onCreate leaves the holder null when the application is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
