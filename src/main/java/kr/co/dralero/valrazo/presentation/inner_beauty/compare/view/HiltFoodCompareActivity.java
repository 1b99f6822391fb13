/*
 * Base activity that links a food-compare screen to its Hilt activity component. The constructor
 * registers a context listener that triggers one-time member injection. onCreate then attaches the
 * saved-state holder from the component manager, and onDestroy clears it. The activity component
 * manager is created on first use and reused for every later call.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFoodCompareActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Holds the saved-state holder, not the object that componentManager() returns. It stays null
   * when the application is not a GeneratedComponentManager.
   */
  public SavedStateHandleHolder componentManager;

  public boolean injected = false;

  // Injects the members as soon as a context becomes available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // Supplies the view-model creation extras to the saved-state holder when it needs them.
  private void initComponentManager() {
    // Only an application that is itself a GeneratedComponentManager gets this setup; otherwise
    // componentManager stays null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Created lazily with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectActivity() {
    if (!injected) {
      // Because the flag is set before the call, a second context callback returns at once, even
      // if the first injection is still running or threw.
      injected = true;
      ((FoodCompareActivityInjector) generatedComponent()).injectFoodCompareActivity((FoodCompareActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose application skipped the holder setup or whose
    // onCreate never reached initComponentManager.
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  public HiltFoodCompareActivity() {
    super();
    // Registering here, before any lifecycle call, puts the listener in place before the context
    // first becomes available.
    registerInjectionListener();
  }
}
