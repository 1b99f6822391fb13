/*
 * Wires dependency injection for CompatibilityResultActivity through Hilt's
 * ActivityComponentManager. The constructor registers a listener, so inject() runs once the
 * activity's context becomes available. onCreate then fetches the SavedStateHandleHolder and
 * primes it with view-model creation extras, and onDestroy clears that holder. One lazily built
 * component manager serves both generatedComponent and injectIfNeeded.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CompatibilityResultActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  
  public SavedStateHandleHolder injectionHelper;
  
  /**
   * Makes the component's inject call happen at most once per instance, even if the context
   * listener fires again or inject() is called directly.
   */
  public boolean injected = false;
  
  public Hilt_CompatibilityResultActivity() {
    registerContextListener();
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
  
  private void injectIfNeeded() {
    // Skipped when the application is not a GeneratedComponentManager. injectionHelper then stays null, which
    // onDestroy allows for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      injectionHelper = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder; a valid holder is reused as it is.
      if (injectionHelper.isInvalid()) {
        injectionHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile read lets later calls skip the lock, and the second
    // null check inside the lock keeps two threads from each creating a manager.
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
   * Overridable hook that componentManager() calls at most once per instance, while holding the
   * lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models created for this activity can receive
    // injected dependencies. The superclass factory is passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public void inject() {
    if (!injected) {
      injected = true;
      ((CompatibilityResultActivity_GeneratedInjector) generatedComponent()).injectCompatibilityResultActivity((CompatibilityResultActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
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
    // Null here means the application check failed or onCreate never reached injectIfNeeded.
    if (injectionHelper != null) {
      injectionHelper.clear();
    }
  }
}
