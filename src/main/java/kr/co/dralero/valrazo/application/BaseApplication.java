/*
 * Builds the app's root dependency component from this application and uses it once to fill
 * ValraZo's fields. componentManager() and generatedComponent() both go through the one manager
 * created with the instance, and onCreate fills the fields ahead of Application.onCreate.
 */
package kr.co.dralero.valrazo.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ValraZo: builds the root component with the application context and injects
 * ValraZo's fields before its onCreate body runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injection call, so a second call does nothing even if the first one threw
   * partway.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGeneratedComponents_SingletonRootComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are filled before super.onCreate(), so anything that runs inside Application.onCreate
    // already sees them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectValraZo(UnsafeCasts.<ValraZo>unsafeCast(this));
    }
  }
}
