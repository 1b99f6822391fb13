/*
 * Base activity for BrandSearchProductActivity that injects its fields and manages its
 * activity-level component. A context-available listener added in the constructor triggers
 * injection, which runs at most once per instance. The lazily built ActivityComponentManager backs
 * that injection and supplies the saved-state holder, which is set up after super.onCreate and
 * released through the holder in onDestroy.
 */
package kr.co.dralero.valrazo.presentation.brand.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrandSearchProductActivity extends app.activity.BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BrandSearchProductActivity() {
    super();

    setupInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void setupInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public void injectIfNeeded() {
    // This guard keeps injection to one pass even if the listener fires again. The flag flips
    // before the component is cast, so a ClassCastException still leaves it true.
    if (!injected) {
      injected = true;
      BrandSearchProductActivityGeneratedInjector generatedInjector =
          (BrandSearchProductActivityGeneratedInjector) generatedComponent();
      generatedInjector.injectBrandSearchProductActivity(
          (BrandSearchProductActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    inject();
  }

  private void inject() {
    if (getApplication() instanceof GeneratedComponentManager) {
      viewComponentManager = componentManager().getSavedStateHandleHolder();

      if (viewComponentManager.isInvalid()) {
        viewComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder viewComponentManager;

  @Override
  public void onDestroy() {
    // super.onDestroy runs first. The holder is null when the application was not a
    // GeneratedComponentManager, which is why the check is needed.
    super.onDestroy();
    if (viewComponentManager != null) {
      viewComponentManager.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read outside the lock avoids locking after the first call, and the recheck
    // inside the lock prevents a second manager when two threads race.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * This method is not final, so a subclass may supply a different manager. componentManager calls
   * it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
