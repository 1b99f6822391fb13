/*
 * Attaches dependency injection and saved-state handling to AlvoTorActivity. A listener registered
 * in the constructor calls injectIfNeeded, which obtains the component from componentManager and
 * hands it this activity. onCreate then prepares the saved-state holder, and onDestroy clears it.
 * createComponentManager builds the shared manager under a lock the first time any of these paths
 * needs it.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for AlvoTorActivity. It creates the activity component lazily and injects
 * fields once, when the context becomes available. That happens before subclass code in onCreate.
 */
public abstract class Hilt_AlvoTorActivity extends app.activity.BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AlvoTorActivity() {
    super();

    setupInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void setupInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Setting the flag first means a second callback is ignored and an injection that throws is
      // not attempted again.
      injected = true;
      // The component must implement AlvoTorActivitySubcomponent, or this cast throws
      // ClassCastException.
      AlvoTorActivitySubcomponent componentBuilder = (AlvoTorActivitySubcomponent) generatedComponent();
      componentBuilder.injectAlvoTorActivity(
          (AlvoTorActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    inject();
  }

  private void inject() {
    // Skipped unless the application implements GeneratedComponentManager, in which case
    // viewComponentManager stays null. An invalid holder is given this activity's default
    // ViewModel creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewComponentManager = componentManager().getSavedStateHandleHolder();

      if (viewComponentManager.isInvalid()) {
        viewComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder viewComponentManager;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where inject skipped fetching the holder.
    if (viewComponentManager != null) {
      viewComponentManager.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read outside the lock avoids locking after the first call, and the recheck
    // inside the lock prevents a second manager when two threads race.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass factory to
    // DefaultViewModelFactories.getActivityFactory and returns the resulting factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
