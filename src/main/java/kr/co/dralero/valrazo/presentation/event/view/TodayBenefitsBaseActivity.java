/*
 * Base activity that injects its TodayBenefitsActivity subclass through a lazily built component.
 * The constructor registers a context-available listener that calls injectActivity, and that
 * method runs the component's inject method at most once. When the application is a
 * GeneratedComponentManager, onCreate fetches the SavedStateHandleHolder from the same component
 * manager, and onDestroy clears it. ViewModels made through the default factory go through the
 * DefaultViewModelFactories wrapper around the superclass factory.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

import app.activity.BaseActivity;

public abstract class TodayBenefitsBaseActivity extends BaseActivity implements ComponentProvider {
  /** Created lazily on first access. */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards creation of componentManager so that concurrent first calls to getComponentManager
   * build only one manager.
   */
  public final Object componentLock = new Object();

  /** Obtained from the component manager in onCreate and cleared in onDestroy. */
  public SavedStateHandleHolder componentHelper;

  /** Whether injection has already run. */
  public boolean injected = false;

  public TodayBenefitsBaseActivity() {
    setupContextListener();
  }

  // Injects as soon as a context is available.
  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHelper = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default ViewModel creation extras before use; a valid one
      // is left unchanged.
      if (componentHelper.isInvalid()) {
        componentHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // componentHelper is null when the application was not a GeneratedComponentManager, and this
    // check keeps onDestroy from failing in that case.
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
    // The volatile read lets a thread skip the lock once the manager is published, and the inner
    // null check stops a thread that waited on the lock from replacing a manager another thread
    // just built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  /** Create a new component manager for this activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects this activity through its generated component, at most once. */
  public void injectActivity() {
    if (!injected) {
      // The flag is set before the inject call, so if injection throws it is not retried on a
      // later callback; a subclass that is not a TodayBenefitsActivity fails the cast with
      // ClassCastException.
      injected = true;
      ((TodayBenefitsComponent) generatedComponent()).injectTodayBenefitsActivity(
          (TodayBenefitsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
