/*
 * Base class for DICContentCosmedicalActivity that handles its Hilt injection and the
 * SavedStateHandleHolder behind its ViewModels. A context-available listener added in the
 * constructor calls inject, which reaches the component through an ActivityComponentManager
 * created lazily once. onCreate takes the holder from that manager and onDestroy clears it. The
 * default ViewModel factory from BaseActivity is wrapped for Hilt ViewModels.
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

public abstract class HiltDICContentCosmedicalActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock still reads a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Turned on before injection starts, so any later dispatch of the listener skips it.
   */
  public boolean injected = false;

  public HiltDICContentCosmedicalActivity() {
    super();
    // Registering here ensures the listener is present before the activity's context is available.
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
    // Setup is skipped unless the application implements GeneratedComponentManager, leaving the holder null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      dagger.hilt.android.internal.managers.ActivityComponentManager componentManager =   this.componentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();

      // setExtras runs only while isInvalid is true, so valid extras are kept.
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
   * this must be a DICContentCosmedicalActivity, or the cast inside fails.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DICContentCosmedicalActivity_GeneratedInjector) generatedComponent())
          .injectDICContentCosmedicalActivity((DICContentCosmedicalActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // The guard covers the case where initSavedStateHandleHolder left the field null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
