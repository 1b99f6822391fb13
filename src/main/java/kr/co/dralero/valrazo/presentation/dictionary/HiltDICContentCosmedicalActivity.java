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
 * Base for DICContentCosmedicalActivity. It injects members once when the context arrives and
 * keeps a saved-state holder across onCreate and onDestroy.
 */
public abstract class HiltDICContentCosmedicalActivity extends BaseActivity2 implements xi.d_2 {
  public volatile pi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public pi.l_2 savedStateHandleHolder;

  public boolean injected = false;

  public HiltDICContentCosmedicalActivity() {
    super();
    // The listener is registered in the constructor so it precedes the context. Fields are
    // therefore set during super.onCreate.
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
    // Setup is skipped unless the application implements xi.c_2, leaving the holder null.
    if (getApplication() instanceof xi.c_2) {
      pi.a_2 componentManager =   this.D();
      savedStateHandleHolder = componentManager.b();

      // getDefaultViewModelCreationExtras is passed only when c() is true.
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
    // The flag is set first, so repeated callbacks do not inject twice. A throwing injection is
    // not retried.
    if (!injected) {
      injected = true;
      ((FetchPigmentCategoryDetailUseCase) b0())
          .injectDICContentCosmedicalActivity((DICContentCosmedicalActivity) xi.i_2.a(this));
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
    // Called after super.onCreate, by which point injection is done.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application check failed. It is released after super.onDestroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
