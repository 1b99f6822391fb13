/*
 * Serves as the base for GalleryFolderListActivity, injecting it from a Hilt activity component
 * and managing its SavedStateHandle holder across the lifecycle. The constructor adds a listener
 * that calls injectActivity once the activity's context becomes available. The component is
 * obtained from an activity component manager built lazily and cached under a lock. After the
 * superclass onCreate, the saved-state holder is fetched and given extras if invalid, and
 * onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.gallery.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import app.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.injection.ComponentProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GalleryFolderListActivity extends BaseActivity implements ComponentProvider {
  /**
   * Volatile so the lock-free read in getComponentManager sees a manager that another thread has
   * fully assigned.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped on the first injectActivity call, so any further context callbacks skip injection.
   */
  public boolean injected = false;

  /**
   * Remains null when the application does not implement GeneratedComponentManager; onDestroy
   * guards against that case.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  private void registerContextListener() {
    // Injection is deferred to this callback because the context is not available while the
    // constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager which holds the activity component.
   */
  @Override
  public final ActivityComponentManager getComponentManager() {
    // The first check avoids locking once the manager exists. The second, under the lock, keeps
    // racing threads from each building a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Instantiates an activity component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory as its delegate, so view models from
    // the default factory go through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity once, when its context becomes available.
   */
  public void injectActivity() {
    // The flag is set before the injector runs. The component must implement
    // GalleryFolderListActivity_GeneratedInjector for the cast.
    if (!injected) {
      injected = true;
      ((GalleryFolderListActivity_GeneratedInjector) generatedComponent()).injectGalleryFolderListActivity((GalleryFolderListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The holder is set up only after the superclass onCreate has run.
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle skipped setup, so the check avoids calling clear on nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_GalleryFolderListActivity() {
    super();
    // Adding the listener in the constructor ensures it exists before any lifecycle callback.
    registerContextListener();
  }

  private void initSavedStateHandle() {
    // If the application is not a GeneratedComponentManager, setup is skipped and the holder stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid one keeps its current
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
