/*
 * Abstract activity base that adds Hilt field injection and Hilt view model creation to an
 * ingredient-detail screen. The constructor registers a listener that injects once, when the
 * activity's context becomes available. Injection goes through an activity component manager that
 * is created lazily under a lock. onCreate then takes the saved-state holder from that manager for
 * view models, and onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.activity.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltIngredientDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(); volatile so the unlocked null check there sees a
   * fully built manager published by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock;

  /**
   * Set to true before the injector runs and never reset, so a second context-available callback
   * finds it true and skips injection.
   */
  public boolean injected;

  public HiltIngredientDetailActivity() {
    componentManagerLock = new Object();
    injected = false;
    // Registered in the constructor so the listener is in place before the framework reports the
    // context as available.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager() calls at most once per instance; a subclass can
   * return a different manager here.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set first and the cast assumes the component for this activity implements the
      // matching injector interface; the call fills the injected fields of the concrete subclass.
      injected = true;
      ((IngredientDetailActivityComponent_GeneratedInjector)generatedComponent()).injectIngredientDetailActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void initializeComponentManager() {
    // If the application is not a GeneratedComponentManager, viewModelComponentManager stays null, and onDestroy
    // allows for that.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      // The holder belongs to the activity component manager, so view models built through Hilt's
      // factory share its saved state.
      viewModelComponentManager = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the activity's default view model creation extras; a valid
      // one keeps the extras it already has.
      if (viewModelComponentManager.isInvalid()) {
        viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // CallSuper: a subclass that overrides onCreate without calling this leaves the holder unset,
    // so onDestroy then has nothing to clear.
    initializeComponentManager();
  }

  /**
   * Assigned in initializeComponentManager and released in onDestroy.
   */
  public SavedStateHandleHolder viewModelComponentManager;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate; view models that Hilt does not provide
    // fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if initializeComponentManager skipped the holder or onCreate never reached it.
    if (viewModelComponentManager != null) {
      viewModelComponentManager.clear();
    }
  }
}
