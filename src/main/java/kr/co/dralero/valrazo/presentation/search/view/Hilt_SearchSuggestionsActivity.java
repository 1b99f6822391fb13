/*
 * Connects the search suggestions activity to its dependency injection component. The constructor
 * registers a context-available listener that injects the activity once, using the component from
 * a lazily created ActivityComponentManager. onCreate then takes the manager's
 * SavedStateHandleHolder and fills its extras while it is invalid, and onDestroy clears the
 * holder. The default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.Nullable;

import app.activity.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SearchSuggestionsActivity extends BaseActivity implements ComponentProvider {
  /**
   * Volatile so the unlocked check in getComponentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Holds the SavedStateHandleHolder, not a component manager. It stays null when the application
   * is not a GeneratedComponentManager, and onDestroy then skips clearing.
   */
  public SavedStateHandleHolder fragmentComponentManager;

  /**
   * Guards inject so repeated context-available callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_SearchSuggestionsActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available during creation.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initializeFragmentComponent() {
    // The holder is fetched only when the application can supply components; otherwise the field
    // is left unset.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder manager = getComponentManager().getSavedStateHandleHolder();
      this.fragmentComponentManager = manager;
      // Extras are supplied only while the holder is invalid, so a valid holder keeps the extras
      // it already has.
      if (manager.isInvalid()) {
        manager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: at most one manager is created even if threads race, and the lock is
    // skipped once it exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
          .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which leaves the holder step for last in creation.
    initializeFragmentComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is not attempted again.
      injected = true;
      SearchSuggestionsActivityInjector generatedInjector = ((SearchSuggestionsActivityInjector) generatedComponent());
      SearchSuggestionsActivity searchSuggestionsActivity = UnsafeCasts.unsafeCast(this);

      generatedInjector.injectSearchSuggestionsActivity(searchSuggestionsActivity);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initializeFragmentComponent stored no holder or onCreate never ran.
    if (fragmentComponentManager != null) {
      fragmentComponentManager.clear();
    }
  }
}
