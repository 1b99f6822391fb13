/*
 * Supplies an abstract activity base with the Hilt setup that EntranceActivity relies on. Field
 * injection is triggered from a listener that the constructor registers for when the context
 * becomes available. ViewModel creation is routed through the activity component. A
 * SavedStateHandleHolder is taken in onCreate and cleared in onDestroy. All of these go through
 * componentManager(), so they share one ActivityComponentManager per instance.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.Nullable;

import app.activity.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class EntranceBaseActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {


  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate, so injection triggered while the context became available has
    // already created the manager this step reuses.
    injectIfNeeded();
  }

  /**
   * This field is volatile so that a manager published under the lock is visible to threads that
   * take the unlocked fast path.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public EntranceBaseActivity() {
    super();
    // The listener is added before any lifecycle callback can run, so it cannot miss the moment
    // the context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
     addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Hands the superclass factory in as a fallback. ViewModels that the component knows are
     // created through it, and all others are created by the delegate.
     return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Only under a component-managing application: an invalid holder gets the creation extras.
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder is owned by the component manager. This field only keeps a reference so
      // onDestroy can clear it.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers applications that are not GeneratedComponentManager instances, where
    // no holder is ever fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Created lazily once, guarded by componentManagerLock.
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

  /** Creates a {@link ActivityComponentManager}. */
  public ActivityComponentManager createComponentManager() {
    // Overridable, so a subclass can supply a different manager. It is called at most once, from
    // componentManager().
    return new ActivityComponentManager(EntranceBaseActivity.this);
  }

  public boolean injected = false;

  public void injectActivity() {
    // The flag is set before injecting, so a repeat call returns at once. The casts throw if the
    // component lacks EntranceActivity_GeneratedInjector or this object is not an
    // EntranceActivity.
    if (!injected) {
      injected = true;
      ((EntranceActivity_GeneratedInjector) generatedComponent())
          .injectEntranceActivity((EntranceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
