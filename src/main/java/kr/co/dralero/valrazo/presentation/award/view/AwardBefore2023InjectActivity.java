/*
 * Base activity that lets AwardBefore2023Activity get its fields from a per-activity Hilt
 * component. The constructor registers a context listener, and that listener calls injectActivity.
 * injectActivity asks getComponentManager for the lazily built component and has it fill the
 * subclass's fields once. After super.onCreate, the component's SavedStateHandleHolder is linked
 * to this activity's view-model creation extras, and onDestroy clears it. View-model creation goes
 * through the component's activity factory.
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

/**
 * Base for AwardBefore2023Activity. injectActivity casts this to that type, and the component from
 * generatedComponent() to AwardBefore2023ActivityComponent, so only that subclass may extend it.
 */
public abstract class AwardBefore2023InjectActivity extends BaseActivity implements
    ComponentProvider {
  /**
   * Created on first use by getComponentManager. It is volatile so that the unlocked null check
   * sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Per-instance monitor used only for that creation, so two activity instances never wait on each
   * other here.
   */
  public final Object lock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  public SavedStateHandleHolder savedStateHelper;

  /**
   * Set true before injection runs, so a repeated or re-entrant call to injectActivity does
   * nothing.
   */
  public boolean injected = false;

  public AwardBefore2023InjectActivity() {
    // Registered in the constructor so the listener is in place before onCreate dispatches
    // context-available listeners, and fields are injected before subclass code reads them.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate so the component manager and the view-model creation extras are
    // already set up. It is skipped when the application is not a GeneratedComponentManager.
    initSavedStateHelper();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHelper != null) {
      savedStateHelper.clear();
    }
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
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
      ((AwardBefore2023ActivityComponent) generatedComponent()).injectAwardBefore2023Activity(
          (AwardBefore2023Activity) UnsafeCasts
              .unsafeCast
                  (this));
    }
  }
}
