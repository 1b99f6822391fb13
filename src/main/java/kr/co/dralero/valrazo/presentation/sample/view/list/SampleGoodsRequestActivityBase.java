/*
 * Connects SampleGoodsRequestActivity to Hilt. The constructor registers a context listener that
 * calls inject(), and inject() has the lazily built ActivityComponentManager's component fill the
 * activity's fields. onCreate takes a SavedStateHandleHolder from the same manager, but only when
 * the application is a GeneratedComponentManager, and onDestroy clears it. View models come from
 * Hilt's activity factory. componentManager, retainedComponent and injected hold the state these
 * steps share.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.BaseActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SampleGoodsRequestActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder retainedComponent;

  /**
   * Volatile so that the unlocked first read in componentManager() sees a manager that another
   * thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SampleGoodsRequestActivityBase() {
    // The listener is registered here, before the activity has a context, so injection is
    // triggered by the context arriving and not by a direct call.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initRetainedComponent() {
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponent = componentManager().getSavedStateHandleHolder();
      if (retainedComponent.isInvalid()) {
        // Extras are set only when the holder reports itself invalid. A valid holder keeps the
        // extras it already has.
        retainedComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's default factory to Hilt's getActivityFactory, and this activity's
    // view models are then created through the result.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because initRetainedComponent then skips the
    // assignment.
    if (retainedComponent != null) {
      retainedComponent.clear();
    }
  }

  // Double-checked locking so the component manager is created only once.
  @Override
  public final ActivityComponentManager componentManager() {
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
   * In the shown code it is called only from componentManager(), under the lock, while the field
   * is null. It is public and not final, so a subclass can supply another manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated inject() does nothing, even if the
      // first call threw.
      injected = true;
      ((SampleGoodsRequestActivity_GeneratedInjector) generatedComponent()).injectActivity((SampleGoodsRequestActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
