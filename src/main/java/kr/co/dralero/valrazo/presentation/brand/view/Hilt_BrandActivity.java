/*
 * Base activity for BrandActivity that adds field injection and per-activity component state. The
 * constructor registers a listener so that fields are injected once, when the context becomes
 * available; androidx dispatches this during ComponentActivity.onCreate, before the subclass body
 * runs. The component manager is created lazily on first use and is shared by injection, by the
 * saved-state setup in onCreate and by the ViewModel factory. onDestroy releases the saved-state
 * holder.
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

public abstract class Hilt_BrandActivity extends app.activity.BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BrandActivity() {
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
    // The flag is set before the cast and the injection, so a second context callback does nothing
    // and a failed injection is not retried.
    if (!injected) {
      injected = true;
      BrandActivityGeneratedInjector generatedInjector = (BrandActivityGeneratedInjector) generatedComponent();
      generatedInjector.injectBrandActivity((BrandActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    inject();
  }

  private void inject() {
    // The saved-state holder is fetched only when the application exposes a component. Otherwise
    // the field stays null and onDestroy skips clearing it. An invalid holder receives this
    // activity's default creation extras.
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
    super.onDestroy();
    if (viewComponentManager != null) {
      viewComponentManager.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
