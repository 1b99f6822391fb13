package kr.co.dralero.valrazo.presentation.mypage.picktem;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.i_2;
import i.p0_2;

import activity.BaseActivity;

import pi.ActivityComponentManager;
import pi.l_2;

/**
 * Base activity that injects when the context becomes available, before any subclass onCreate body
 * runs.
 */
public abstract class Hilt_CompatibilityResultActivity extends BaseActivity implements xi.d_2 {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  
  public l_2 injectionHelper;
  
  public boolean injected = false;
  
  public Hilt_CompatibilityResultActivity() {
    // Registered in the constructor so the listener exists before the context-available callback
    // can fire.
    registerContextListener();
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
  
  private void injectIfNeeded() {
    // Skipped when the application is not an xi.c_2. injectionHelper then stays null, which
    // onDestroy allows for.
    if (getApplication() instanceof xi.c_2) {
      injectionHelper = D().b();
      if (injectionHelper.c()) {
        injectionHelper.d(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  public final Object b0() {
    return D().b0();
  }
  
  @Override
  public final ActivityComponentManager D() {
    // Double-checked locking: the volatile field makes the instance built under the lock visible
    // to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public void inject() {
    if (!injected) {
      // Set before injecting so a repeated or re-entrant call never injects twice.
      injected = true;
      ((CompatibilityResultActivityComponent) b0()).inject((CompatibilityResultActivity) xi.i_2.a(this));
    }
  }
  
  @i_2
  @Override
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped the helper or onCreate never ran.
    if (injectionHelper != null) {
      injectionHelper.a();
    }
  }
}
