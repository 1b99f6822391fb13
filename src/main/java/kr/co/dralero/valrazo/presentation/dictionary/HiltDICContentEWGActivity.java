package kr.co.dralero.valrazo.presentation.dictionary;

import app.activity.BaseActivity2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.i_2;
import i.p0_2;

/**
 * Base for DICContentEWGActivity. It performs one member injection when the context becomes
 * available and owns a saved-state holder between onCreate and onDestroy.
 */
public abstract class HiltDICContentEWGActivity extends BaseActivity2 implements xi.d_2 {
  public volatile pi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public pi.l_2 savedStateHandleHolder;

  public boolean injected = false;

  public HiltDICContentEWGActivity() {
    super();
    // The listener is added here, before any context exists, so injection happens within
    // super.onCreate.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is created only for an application implementing xi.c_2; otherwise it remains
    // null.
    if (getApplication() instanceof xi.c_2) {
      pi.a_2 componentManager =   this.D();
      savedStateHandleHolder = componentManager.b();

      // Extras are supplied only when c() returns true.
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final pi.a_2 D() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public pi.a_2 createComponentManager() {
    return new pi.a_2(this);
  }

  public void inject() {
    // Setting the flag before injecting blocks a second injection. A failed attempt is not
    // repeated.
    if (!injected) {
      injected = true;
      ((GroupPurchaseInfo) b0())
          .injectDICContentEWGActivity((DICContentEWGActivity) xi.i_2.a(this));
    }
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  @i_2
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate, so injected fields are already present.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder may be null if setup was skipped. a() runs after super.onDestroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
