/*
 * Links SampleGoodsReviewWriteActivity to Hilt with the same steps as the request activity base. A
 * listener added in the constructor calls inject() once a context exists. The
 * ActivityComponentManager is created on first use and supplies both the injector component and a
 * SavedStateHandleHolder. onCreate fetches that holder when the application is a
 * GeneratedComponentManager and fills its extras if it is invalid, and onDestroy clears it. The
 * view model factory is Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.sample.view.review;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.BaseActivity;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SampleGoodsReviewWriteActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder retainedComponent;

  /**
   * Volatile, which lets componentManager() read the field safely without the lock once it is set.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SampleGoodsReviewWriteActivityBase() {
    // The listener exists before any context does. inject() therefore runs from the context
    // callback and is never called directly here.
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
      // The first call to componentManager() may happen here, unless inject() has already created
      // the manager.
      retainedComponent = componentManager().getSavedStateHandleHolder();
      if (retainedComponent.isInvalid()) {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the superclass onCreate, and only then is the holder fetched.
    initRetainedComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a GeneratedComponentManager, so the release is guarded.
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
   * Reached only through componentManager() while the field is still null. A subclass may override
   * it.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector call, so any later inject() is a no-op even if this one fails.
      injected = true;
      ((SampleGoodsReviewWriteActivity_GeneratedInjector) generatedComponent()).injectActivity((SampleGoodsReviewWriteActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
