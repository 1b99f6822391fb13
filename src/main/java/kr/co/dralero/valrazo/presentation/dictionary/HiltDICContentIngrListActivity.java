/*
 * Base class for DICContentIngrListActivity that performs its Hilt field injection and manages the
 * SavedStateHandleHolder for its ViewModels. Its constructor registers a context-available
 * listener that calls inject, and inject takes the component from an ActivityComponentManager
 * built once on demand. onCreate gets the holder from that manager and onDestroy clears it. The
 * default ViewModel factory is wrapped so Hilt can supply ViewModels.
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

public abstract class HiltDICContentIngrListActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that reading it outside the lock still yields a fully initialised manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Marked before the injector runs, so repeated listener calls inject only once.
   */
  public boolean injected = false;

  public HiltDICContentIngrListActivity() {
    super();
    // The listener is registered in the constructor so it is ready before the context is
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
    // Only an application implementing GeneratedComponentManager gets a holder; otherwise the field stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      dagger.hilt.android.internal.managers.ActivityComponentManager componentManager =   this.componentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();

      // Extras are set only while isInvalid returns true.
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
   * The instance must be a DICContentIngrListActivity for the cast of this to succeed.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DICContentIngrListActivity_GeneratedInjector) generatedComponent())
          .injectDICContentIngrListActivity((DICContentIngrListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      // The field may still be null from onCreate, so it is checked before clearing.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
