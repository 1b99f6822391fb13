/*
 * Connects an activity to its Hilt activity component. Members are injected once, when the context
 * first becomes available. A SavedStateHandleHolder is prepared in onCreate and cleared in
 * onDestroy, and the default ViewModel factory is routed through Hilt. componentManager lazily
 * builds one ActivityComponentManager under componentLock, and both inject and
 * initViewModelComponent go through it.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class SyroRexDetailActivityBase extends BaseActivity implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager never sees a half-built manager
   * written by another thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder viewModelComponent;

  public SyroRexDetailActivityBase() {
    // Registering in the constructor ties injection to the context-available event, and the
    // injected flag ignores any later one.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs only after super.onCreate returns, so the holder is prepared after the base
    // activity's own creation steps.
    initViewModelComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a GeneratedComponentManager, because initViewModelComponent then
    // skips the assignment.
    if (viewModelComponent != null) {
      viewModelComponent.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Two callers racing on first use both reach the lock, but only the first one to hold it
    // creates the manager, and both return that same instance.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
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

  private void initViewModelComponent() {
    // For any other Application type the holder stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      viewModelComponent = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps the extras it has.
      if (viewModelComponent.isInvalid()) {
        viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Members are injected only once, when the context first becomes available.
  public void inject() {
    if (!injected) {
      injected = true;
      ((SyroRexDetailActivity_GeneratedInjector) generatedComponent()).injectSyroRexDetailActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory goes to DefaultViewModelFactories, and ViewModelProvider
    // uses the result by default for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
