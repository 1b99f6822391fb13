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
 * Base for DICContentSkinTypeActivity. It injects members once when the context becomes available
 * and holds saved-state support from onCreate to onDestroy.
 */
public abstract class HiltDICContentSkinTypeActivity extends BaseActivity2 implements xi.d_2 {
  public volatile pi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public pi.l_2 savedStateHandleHolder;

  public boolean injected = false;

  public HiltDICContentSkinTypeActivity() {
    super();
    // Registering the listener in the constructor ensures it precedes the context, so injection
    // completes inside super.onCreate.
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
    // The holder is set only when the application implements xi.c_2, and otherwise stays null.
    if (getApplication() instanceof xi.c_2) {
      pi.a_2 componentManager =   this.D();
      savedStateHandleHolder = componentManager.b();

      // The ViewModel creation extras are passed only when c() is true.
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
    // The flag is set before injecting, so a repeated callback does nothing and a failure is not
    // retried.
    if (!injected) {
      injected = true;
      ((PrizeDialogInfo) b0())
          .injectDICContentSkinTypeActivity((DICContentSkinTypeActivity) xi.i_2.a(this));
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
    // Comes after super.onCreate, so fields are already injected.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when setup was skipped. It is released after super.onDestroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
