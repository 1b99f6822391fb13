/*
 * Gives MyItemPickActivity the same injection lifecycle. A context-available listener calls
 * inject() once, and onCreate obtains the SavedStateHandleHolder and fills in creation extras when
 * it is invalid. onDestroy clears the holder if it was assigned. The component manager is built
 * lazily and shared by every caller of componentManager().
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

public abstract class Hilt_MyItemPickActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public SavedStateHandleHolder injectionHelper;
  
  /**
   * Set to true before the component call. A re-entrant call to inject() made during injection
   * therefore returns at once.
   */
  public boolean injected = false;
  
  public Hilt_MyItemPickActivity() {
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
    // injectionHelper is only assigned for a GeneratedComponentManager application; otherwise it stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      injectionHelper = componentManager().getSavedStateHandleHolder();
      if (injectionHelper.isInvalid()) {
        injectionHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  public final ActivityComponentManager componentManager() {
    // The volatile read outside the lock is the fast path. The repeated null check inside the lock
    // ensures that only the first thread to arrive creates the manager.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = createComponentManager(); 
      }  
    return componentManager;
  }
  
  /**
   * Subclasses may override this to supply a different manager. It is called at most once per
   * instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the fallback to Hilt's activity factory, so injected view
    // models can be built for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public void inject() {
    if (!injected) {
      injected = true;
      ((MyItemPickActivity_GeneratedInjector) generatedComponent()).injectMyItemPickActivity((MyItemPickActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    } 
  }
  
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }
  
  public void onDestroy() {
    super.onDestroy();
    // Skipped when injectIfNeeded did not assign the holder, as happens when the application is
    // not a GeneratedComponentManager.
    if (injectionHelper != null)
      injectionHelper.clear(); 
  }
}
