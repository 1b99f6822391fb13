package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.p0_2;

import pi.a_2;
import pi.l_2;

public abstract class SyroRexWriteActivityBase extends BaseActivity2 implements
    xi.d_2 {
  /**
   * Volatile so that the double-checked creation in D() publishes a fully built manager.
   */
  public volatile a_2 activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public l_2 viewModelComponent;

  public SyroRexWriteActivityBase() {
    // The listener fires during super.onCreate, so members are injected before
    // initViewModelComponent runs.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  @i.i_2
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This stays null unless the application is an xi.c_2, so the check is required.
    if (viewModelComponent != null) {
      viewModelComponent.a();
    }
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  public final a_2 D() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  private void initViewModelComponent() {
    if (getApplication() instanceof xi.c_2) {
      viewModelComponent = D().b();
      // Creation extras are handed over only when c() returns true.
      if (viewModelComponent.c()) {
        viewModelComponent.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Members are injected only once, when the context first becomes available.
  public void inject() {
    if (!injected) {
      // The flag is set first, so injection happens at most once, even if the call throws.
      injected = true;
      ((SyroRexWriteActivityGeneratedInjector) b0()).injectSyroRexWriteActivity(xi.i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
