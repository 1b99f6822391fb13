/*
 * Base activity that injects AwardDetailActivity's fields from a per-activity component. A context
 * listener added in the constructor calls injectActivity. injectActivity casts the lazily built
 * component to AwardDetailActivityInjector and this to AwardDetailActivity, so only that subclass
 * may extend it. After super.onCreate the component's SavedStateHandleHolder gets this activity's
 * view-model creation extras if it reports invalid, and onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.award.view;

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

public abstract class AwardDetailInjectActivity extends BaseActivity implements
    ComponentProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public SavedStateHandleHolder savedStateHelper;

  public boolean injected = false;

  public AwardDetailInjectActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHelper() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHelper = getComponentManager().getSavedStateHandleHolder();
      // Extras are only supplied when the holder reports invalid, so a holder that already has
      // extras keeps them.
      if (savedStateHelper.isInvalid()) {
        savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is handed over so DefaultViewModelFactories can wrap it
    // rather than replace it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHelper();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager or onCreate never reached
    // initSavedStateHelper.
    if (savedStateHelper != null) {
      savedStateHelper.clear();
    }
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: once the manager is set, no lock is taken. createComponentManager
    // runs at most once unless it throws, in which case the next call retries.
    if (componentManager == null) {
      synchronized (lock) {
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

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((AwardDetailActivityInjector) generatedComponent()).injectAwardDetailActivity((AwardDetailActivity) UnsafeCasts
          .unsafeCast
              (this));
    }
  }
}
