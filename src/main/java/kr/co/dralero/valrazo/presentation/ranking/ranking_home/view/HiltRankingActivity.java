package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity2;

import i.p0_2;

import pi.l_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRankingActivity extends BaseActivity2 implements xi.d_2 {
  public volatile pi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public l_2 viewModelLifecycle;

  public boolean injected = false;

  public HiltRankingActivity() {
    super();
    // The listener is registered in the constructor so it is in place before any context becomes
    // available. It calls inject(), which runs at most once per instance.
    registerContextListener();
  }

  private void injectIfNeeded() {
    // Only applications that provide a generated component can supply the view model lifecycle.
    if (getApplication() instanceof xi.c_2) {
      viewModelLifecycle = D().b();
      if (viewModelLifecycle.c()) {
        viewModelLifecycle.d(this.getDefaultViewModelCreationExtras());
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
      // The flag is set before the injector call, so repeated context callbacks do not inject
      // twice.
      injected = true;
      ((RankingActivity_GeneratedInjector) b0()).injectRankingActivity((RankingActivity) xi.i_2.a(this));
    }
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @i.i_2
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // viewModelLifecycle stays null when the application is not an xi.c_2 instance, so cleanup is
    // skipped in that case.
    if (viewModelLifecycle != null) {
      viewModelLifecycle.a();
    }
  }

  @Override
  public final pi.a_2 D() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public pi.a_2 createComponentManager() {
    return new pi.a_2(this);
  }
}
