/*
 * Wires Hilt injection into the ranking activity: the constructor registers a context listener
 * whose callback calls inject, which asks the lazily built ActivityComponentManager's component to
 * inject RankingActivity once. onCreate then fetches the SavedStateHandleHolder when the
 * application is a GeneratedComponentManager, and onDestroy clears it. The default ViewModel
 * factory is wrapped with Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRankingActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Written only inside the synchronized block; volatile lets a thread that sees it non-null
   * outside the lock also see a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder viewModelLifecycle;

  /**
   * Set before the injector call, so a second inject call returns at once, even if the first
   * threw.
   */
  public boolean injected = false;

  public HiltRankingActivity() {
    super();
    // Registered here so injection runs when the activity's context becomes available, with no
    // call needed from subclasses.
    registerContextListener();
  }

  private void injectIfNeeded() {
    // Only applications that provide a generated component can supply the view model lifecycle.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      viewModelLifecycle = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a valid holder is left with
      // the extras it already has.
      if (viewModelLifecycle.isInvalid()) {
        viewModelLifecycle.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Adds the context listener used to inject this activity.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RankingActivity_GeneratedInjector) generatedComponent()).injectRankingActivity((RankingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    // viewModelLifecycle stays null when the application is not a GeneratedComponentManager instance, so cleanup is
    // skipped in that case.
    if (viewModelLifecycle != null) {
      viewModelLifecycle.clear();
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          // Reached at most once per activity because of the check above; overriding
          // createComponentManager changes which manager is built.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
