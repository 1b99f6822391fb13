package kr.co.dralero.valrazo.presentation.sample.view.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.BaseActivity2;

import i.i_2;
import i.p0_2;

import pi.a_2;
import pi.l_2;

import app.injection.c_2;
import app.injection.d_2;

/**
 * Shared setup for SampleGoodsRequestActivity. Members are injected once from the
 * context-available callback, and the retained component is set up in onCreate.
 */
public abstract class SampleGoodsRequestActivityBase extends BaseActivity2 implements d_2 {
  public l_2 retainedComponent;

  /**
   * Volatile so the unlocked first read in D() never sees a half-built manager.
   */
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SampleGoodsRequestActivityBase() {
    // Registered in the constructor so the listener exists before the context becomes available;
    // registering later would miss the callback and leave fields uninjected.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initRetainedComponent() {
    if (getApplication() instanceof c_2) {
      retainedComponent = D().b();
      // d() runs only when c() reports true.
      if (retainedComponent.c()) {
        retainedComponent.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @i_2
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a c_2, because initRetainedComponent then skips the
    // assignment.
    if (retainedComponent != null) {
      retainedComponent.a();
    }
  }

  // Double-checked locking so the component manager is created only once.
  @Override
  public final a_2 D() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public void inject() {
    // The flag is set before injecting, so a repeated context callback does not inject twice.
    if (!injected) {
      injected = true;
      ((SampleGoodsRequestActivity_GeneratedInjector) b0()).injectActivity((SampleGoodsRequestActivity) xi.i_2.a(this));
    }
  }
}
