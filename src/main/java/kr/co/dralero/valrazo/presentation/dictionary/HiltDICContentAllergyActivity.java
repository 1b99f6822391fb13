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
 * Base for DICContentAllergyActivity. It injects members once when the context becomes available
 * and keeps a saved-state holder from onCreate to onDestroy.
 */
public abstract class HiltDICContentAllergyActivity extends BaseActivity2 implements xi.d_2 {
  public volatile pi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public pi.l_2 savedStateHandleHolder;

  public boolean injected = false;

  public HiltDICContentAllergyActivity() {
    super();
    // The listener is added in the constructor so it exists before the context arrives. Injection
    // then completes inside super.onCreate.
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
    // The holder is set up only when the application implements xi.c_2; otherwise it stays null.
    if (getApplication() instanceof xi.c_2) {
      pi.a_2 componentManager =   this.D();
      savedStateHandleHolder = componentManager.b();

      // Creation extras are passed only when c() reports true.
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
    // injected is set before the call, so a second context callback does nothing and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((FilterGroupType) b0())
          .injectDICContentAllergyActivity((DICContentAllergyActivity) xi.i_2.a(this));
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
    // Runs after super.onCreate, when injection has already happened.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when setup was skipped. a() runs only after super.onDestroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
