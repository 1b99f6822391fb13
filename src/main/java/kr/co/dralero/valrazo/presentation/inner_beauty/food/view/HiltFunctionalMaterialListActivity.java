/*
 * Base activity that wires a functional-material list screen into its Hilt activity component.
 * Injection runs once, from the context-available listener registered in the constructor. onCreate
 * connects the saved-state holder and supplies view-model extras, and onDestroy clears that
 * holder. componentManager() builds the activity component manager lazily and returns the same one
 * afterwards.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view;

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

public abstract class HiltFunctionalMaterialListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Named like the componentManager() method but holds the SavedStateHandleHolder. It is null
   * until initComponentManager assigns it.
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
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid; a valid holder keeps the
      // extras it already has.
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
    // The superclass factory is passed in as the fallback for the view-model factory returned
    // here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectActivity() {
    if (!injected) {
      // The cast to FunctionalMaterialListActivity holds only for instances of that subclass. The
      // flag is set first, so repeat callbacks do nothing.
      injected = true;
      ((FunctionalMaterialListActivity_GeneratedInjector) generatedComponent()).injectFunctionalMaterialListActivity((FunctionalMaterialListActivity) UnsafeCasts.unsafeCast(this));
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
    if (componentManager != null) {
      // Skipped when the application is not a GeneratedComponentManager, since the holder was
      // never assigned in that case.
      componentManager.clear();
    }
  }

  public HiltFunctionalMaterialListActivity() {
    super();
    // The listener is added during construction, so it exists before the activity gets its first
    // context.
    registerInjectionListener();
  }
}
