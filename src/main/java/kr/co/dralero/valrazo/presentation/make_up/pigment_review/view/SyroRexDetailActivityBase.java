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

public abstract class SyroRexDetailActivityBase extends BaseActivity2 implements
    xi.d_2 {
  /**
   * Volatile so that the double-checked creation in D() publishes a fully built manager.
   */
  public volatile a_2 activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public l_2 viewModelComponent;

  public SyroRexDetailActivityBase() {
    // Registered in the constructor so the first context-available callback injects. AndroidX
    // dispatches it inside super.onCreate, ahead of initViewModelComponent.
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
    // This is null when the application is not an xi.c_2, because initViewModelComponent then
    // skips the assignment.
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
      // Creation extras are passed on only when c() returns true.
      if (viewModelComponent.c()) {
        viewModelComponent.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Members are injected only once, when the context first becomes available.
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a failing injection is never attempted again.
      injected = true;
      ((SearchResultItem) b0()).injectSyroRexDetailActivity(xi.i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
