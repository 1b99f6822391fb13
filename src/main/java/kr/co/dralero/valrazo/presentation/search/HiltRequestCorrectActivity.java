/*
 * Hilt base class for RequestCorrectActivity. Field injection runs from a context-available
 * listener registered in the constructor, and it goes through a component manager that is created
 * once under a lock. onCreate takes the manager's SavedStateHandleHolder and gives it the default
 * creation extras when it is invalid, and onDestroy clears it. View models are created through
 * Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.Nullable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.injection.ComponentProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltRequestCorrectActivity extends BaseActivity
  implements ComponentProvider {
  /**
   * Written at most once, inside the synchronized block, and read by every method that needs the
   * component.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;
  /**
   * Assigned only in injectOnCreate, and only for applications that are GeneratedComponentManager
   * instances.
   */
  public SavedStateHandleHolder componentHandle;


  public HiltRequestCorrectActivity()  {
    super();
    // Injection is not done here: it runs later, when the listener fires.
    registerContextListener();
  }


  /**
   * Registers a {@link OnContextAvailableListener} that triggers field injection once a context
   * is available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void injectOnCreate() {
    // This check decides whether any holder setup happens; for other applications the method
    // returns without effect.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHandle = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder cannot yet build saved-state handles, so it is given the activity's
      // default creation extras first.
      if (componentHandle.isInvalid()) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /* Get a reference to the component. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Prepares the saved state handle holder after the activity is created.
   */
  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectOnCreate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing releases the holder once the activity is destroyed; a null holder is skipped.
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }

  /**
   * Get a reference to the component managaer for this Activity.
   */
  @Override
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the second test inside the lock keeps two racing threads from each
    // building a manager.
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
   * Create the component manager that holds the component graph.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // Setting the flag first makes later calls return at once, whether or not this one succeeds.
      injected = true;
      RequestCorrectActivity_GeneratedInjector injector =
          ((RequestCorrectActivity_GeneratedInjector) generatedComponent());
      // Unchecked cast to the concrete subclass that the injector expects; a mismatch throws
      // ClassCastException.
      RequestCorrectActivity activity = UnsafeCasts.unsafeCast(this);

      injector.inject(activity);
    }
  }
  /* Wraps the default factory with Hilt's view model factories. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass's default factory rather than replacing it outright.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
