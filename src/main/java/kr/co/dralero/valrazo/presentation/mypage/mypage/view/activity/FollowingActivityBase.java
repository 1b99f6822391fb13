/*
 * Connects a following-list activity to Hilt injection. An instance initializer adds a
 * context-available listener that calls injectActivity. That method casts generatedComponent() to
 * FollowingActivity_GeneratedInjector and calls injectFollowingActivity once per instance.
 * componentManager() builds a single ActivityComponentManager lazily under componentLock. onCreate
 * keeps the manager's SavedStateHandleHolder for onDestroy to clear, and
 * getDefaultViewModelProviderFactory routes view models through Hilt.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class FollowingActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Assigned once by componentManager(); the volatile modifier lets the first, unlocked null check
   * be read safely across threads.
   */
  public volatile ActivityComponentManager component;
  public final Object componentLock = new Object();
  /**
   * Holds the SavedStateHandleHolder taken in injectIfNeeded; null until that method gets past its
   * application check.
   */
  public SavedStateHandleHolder componentManager;
  /**
   * Once set, injectActivity returns at once, so FollowingActivity fields are injected a single
   * time.
   */
  public boolean injected = false;

  {
      // Executes during construction, so the callback is registered before onCreate.
      registerInjectListener();
  }

  // Injects the activity as soon as its context becomes available.
  private void registerInjectListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            injectActivity();
        }
      });
  }

  // Hands the default creation extras to the holder when it asks for them.
  private void injectIfNeeded() {
      // When the application is not a GeneratedComponentManager, componentManager stays null and onDestroy skips its
      // cleanup.
      if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) return;

      final ActivityComponentManager manager = componentManager();
      componentManager = manager.getSavedStateHandleHolder();
      if (componentManager.isInvalid()) {
          componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
  }

  @Override
  public final Object generatedComponent() {
      // Calling componentManager() here means the manager is created on demand if nothing has
      // built it yet.
      return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      // The default factory is passed into Hilt's activity factory, so view model creation goes
      // through Hilt.
      return DefaultViewModelFactories.getActivityFactory(this, factory);
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      injectIfNeeded();
  }

  @Override
  public void onDestroy() {
      super.onDestroy();
      if (componentManager != null) {
          componentManager.clear();
      }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test avoids locking on every call, and the inner test
    // keeps a second racing thread from replacing the manager.
    if (component == null) {
        synchronized (componentLock) {
            if (component == null) {
                component = createComponentManager();
            }
        }
    }

    return component;
  }

  /**
   * Reached at most once per instance, from within componentLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
      if (injected) return;
      // Set ahead of the injection call, so a throwing injection is not repeated.
      injected = true;
      ((FollowingActivity_GeneratedInjector) generatedComponent()).injectFollowingActivity((FollowingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
}
