package kr.co.dralero.valrazo.presentation.sample.view.review;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.BaseActivity2;

import i.p0_2;

import pi.a_2;
import pi.l_2;

import app.injection.c_2;
import app.injection.d_2;

/**
 * Shared setup for SampleGoodsReviewWriteActivity. Injection is tied to the context callback, and
 * the retained component is tied to onCreate and onDestroy.
 */
public abstract class SampleGoodsReviewWriteActivityBase extends BaseActivity2 implements d_2 {
  public l_2 retainedComponent;

  /**
   * Volatile lets the unlocked null check in D() see a manager fully built by another thread.
   */
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SampleGoodsReviewWriteActivityBase() {
    // The listener must be added before the context becomes available, or inject() would never
    // run.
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
      // d() is called only when c() returns true.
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
  @i.i_2
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a c_2, so the release is guarded.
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
    if (!injected) {
      // Setting the flag first keeps a second callback from injecting again.
      injected = true;
      ((SampleGoodsReviewWriteActivity_GeneratedInjector) b0()).injectActivity((SampleGoodsReviewWriteActivity) xi.i_2.a(this));
    }
  }
}
