/*
 * Base for MainActivity that connects it to Hilt. The constructor registers a listener that
 * injects fields once a context exists. onCreate then fetches the SavedStateHandleHolder, and
 * onDestroy clears it. The component manager is built lazily, at most once, under a lock, and both
 * generatedComponent and injectActivity reach the component through it. The injected flag turns
 * repeat injection requests into no-ops.
 */
package kr.co.dralero.valrazo.presentation.main.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.injection.ComponentProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMainActivity extends BaseActivity
    implements ComponentProvider {

  /**
   * Volatile so the unlocked first check in getComponentManager only sees a manager after it is
   * fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so if injection throws, a later call will not retry it.
   */
  public boolean injected = false;

  /**
   * Stays null unless onCreate finds an application that implements GeneratedComponentManager,
   * which is why onDestroy checks it first.
   */
  public SavedStateHandleHolder viewModelComponentHelper;

  public HiltMainActivity() {
    super();
    // Injection is tied to the moment a context becomes available rather than to a fixed line in
    // onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt view models are built from the activity component and
    // other requests fall back to that factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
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
    if (viewModelComponentHelper != null) {
      viewModelComponentHelper.clear();
    }
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelComponentHelper = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports invalid, so a holder that is already valid
      // keeps its existing extras.
      if (viewModelComponentHelper.isInvalid()) {
        viewModelComponentHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component managed by this activity.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns a newly created {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Returns the {@link ActivityComponentManager} constructed in {@link #createComponentManager}. */
  @Override
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the Activity.
   *
   * <p>This should be able to be called multiple times.
   */
  public void injectActivity() {
    // The MainActivity cast is checked at runtime, so any other subclass of this base fails with
    // ClassCastException here.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }

  }

}
