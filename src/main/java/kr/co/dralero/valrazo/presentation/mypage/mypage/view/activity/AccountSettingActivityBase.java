package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.p0_2;

import pi.a_2;

import pi.l_2;

/**
 * Creates its per-instance holder lazily and injects the subclass at most once, from the
 * context-available callback.
 */
public abstract class AccountSettingActivityBase extends BaseActivity2 implements xi.d_2 {
  public volatile a_2 component;
  public final Object componentLock = new Object();
  public l_2 componentManager;
  public boolean injected = false;

  {
      // Registered from the instance initializer so the listener is already in place before the
      // activity's context becomes available.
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
      // When the application is not an xi.c_2, componentManager stays null and onDestroy skips its
      // cleanup.
      if (!(getApplication() instanceof xi.c_2)) return;

      final a_2 manager = D();
      componentManager = manager.b();
      if (componentManager.c()) {
          componentManager.d(getDefaultViewModelCreationExtras());
      }
  }

  @Override
  public final Object b0() {
      return D().b0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, factory);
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
      if (componentManager != null) {
          componentManager.a();
      }
  }

  @Override
  public final a_2 D() {
    // component is volatile, so a non-null read sees a fully built object. The lock keeps
    // createComponentManager to one call per instance.
    if (component == null) {
        synchronized (componentLock) {
            if (component == null) {
                component = createComponentManager();
            }
        }
    }

    return component;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public void injectActivity() {
      // The flag is set before injecting, so a repeated callback is a no-op.
      if (injected) return;
      injected = true;
      ((AccountSettingActivityComponent) b0()).inject((AccountSettingActivity) xi.i_2.a(this));
  }
}
