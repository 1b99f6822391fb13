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
 * Base for DICContentIngrListActivity. It injects members once when the context becomes available
 * and keeps a saved-state holder from onCreate until onDestroy.
 */
public abstract class HiltDICContentIngrListActivity extends BaseActivity2 implements xi.d_2 {
  public volatile pi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public pi.l_2 savedStateHandleHolder;

  public boolean injected = false;

  public HiltDICContentIngrListActivity() {
    super();
    // The listener is added in the constructor so it is in place before the context arrives.
    // Injection then finishes inside super.onCreate.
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
    // Only an application implementing xi.c_2 gets a holder; otherwise the field stays null.
    if (getApplication() instanceof xi.c_2) {
      pi.a_2 componentManager =   this.D();
      savedStateHandleHolder = componentManager.b();

      // Creation extras are handed over only when c() is true.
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
    // injected is set before the call, so later callbacks skip injection, even after a failure.
    if (!injected) {
      injected = true;
      ((RankingInfo) b0())
          .injectDICContentIngrListActivity((DICContentIngrListActivity) xi.i_2.a(this));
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
    // Runs after super.onCreate, when members are already injected.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if setup was skipped. a() is called after super.onDestroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
