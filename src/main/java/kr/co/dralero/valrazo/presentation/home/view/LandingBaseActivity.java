/*
 * Supplies an abstract activity base with the Hilt setup for LandingActivity. The constructor
 * registers a listener that injects fields once the context exists. onCreate fetches a
 * SavedStateHandleHolder, and onDestroy clears it. ViewModels are created through the component's
 * factory. All of this goes through the single ActivityComponentManager returned by
 * componentManager().
 */
package kr.co.dralero.valrazo.presentation.home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.Nullable;

import app.activity.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class LandingBaseActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {


  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, so the manager created during injection is already there when
    // the holder is read.
    injectIfNeeded();
  }

  /**
   * Volatile for the double-checked creation in componentManager(). It is null until the first
   * call.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public LandingBaseActivity() {
    super();
    // Adding the listener in the constructor guarantees it is registered before the context first
    // becomes available.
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
     // The superclass factory becomes the fallback for ViewModels that the component does not
     // provide.
     return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Only under a component-managing application: an invalid holder gets the creation extras.
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a GeneratedComponentManager, so clearing is skipped
    // then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Created lazily once, guarded by componentManagerLock.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check under the lock keeps two threads from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a {@link ActivityComponentManager}. */
  public ActivityComponentManager createComponentManager() {
    // Public and not final, so a subclass may substitute its own manager.
    return new ActivityComponentManager(LandingBaseActivity.this);
  }

  public boolean injected = false;

  public void injectActivity() {
    // The flag stops a second injection. Unlike the other bases, this one casts to
    // LandingActivityInjector and calls inject.
    if (!injected) {
      injected = true;
      ((LandingActivityInjector) generatedComponent())
          .inject((LandingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
