/*
 * Supplies dependency injection and view model factory setup for an activity through a lazily
 * built ActivityComponentManager. The constructor registers a listener that runs inject() when a
 * context becomes available. onCreate then fetches the saved-state holder and fills its extras,
 * and onDestroy clears it. inject() casts the generated component to
 * BrandNotificationTalkActivityInjector and passes this activity cast unchecked to
 * BrandNotificationMessageActivity.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BrandNotificationTalkActivityBase extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * This field is volatile so the unlocked first check in componentManager() sees a manager that
   * another thread has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder viewModelComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once this flag is set, later calls to inject() do nothing, so the component injects this
   * activity once.
   */
  public boolean injected = false;

  public BrandNotificationTalkActivityBase() {
    super();
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    if (viewModelComponentManager != null) {
      viewModelComponentManager.clear();
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer test skips the lock once the manager exists. The inner test stops two threads that
    // both saw null from each creating a manager.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((BrandNotificationTalkActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<BrandNotificationMessageActivity>unsafeCast(this));
    }
  }

  private void injectIfNeeded() {
    // This branch runs only when the application holds a generated component. Otherwise
    // viewModelComponentManager stays null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid. Otherwise the holder is left
      // as it is.
      if (viewModelComponentManager.isInvalid()) {
        viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
