/*
 * Connects a login-by-email activity to Hilt dependency injection. The constructor registers a
 * context listener whose callback calls inject(). inject() casts the lazily built activity
 * component to LoginEmailActivity_GeneratedInjector and fills the subclass's members a single
 * time. onCreate takes the SavedStateHandleHolder from the same component manager and gives it the
 * default creation extras, and onDestroy clears that holder. ViewModel lookups go through a Hilt
 * activity factory, with the superclass factory as its fallback.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginEmailActivity
  extends BaseActivity
  implements ComponentProvider
{
  /**
   * Volatile, so a thread that reads a non-null value outside the lock also sees the fully built
   * manager. It is written only inside getComponentManager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public SavedStateHandleHolder viewModelComponentManager;
  
  public Hilt_LoginEmailActivity()
  {
    // Registering here, during construction, puts the callback in place before the activity gets
    // any context.
    addContextListener();
  }
  
  private void addContextListener()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(Context context)
      {
        inject();
      }
    });
  }
  
  private void injectIfNeeded()
  {
    // Only a GeneratedComponentManager application can supply the component. Otherwise
    // viewModelComponentManager stays null, which onDestroy allows for.
    if ((getApplication() instanceof GeneratedComponentManager))
    {
      this.viewModelComponentManager = getComponentManager().getSavedStateHandleHolder();
      if (this.viewModelComponentManager.isInvalid()) {
        this.viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Null if the application was not a GeneratedComponentManager or if onCreate never ran.
    if (this.viewModelComponentManager != null) {
      this.viewModelComponentManager.clear();
    }
  }
  
  @Override
  public final ActivityComponentManager getComponentManager()
  {
    // Double-checked creation. Two threads that both read null take turns on the lock. The first
    // builds the manager, and the second finds it set on the re-check, so both return the same
    // instance.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
  
  public ActivityComponentManager createComponentManager()
  {
    return new ActivityComponentManager(this);
  }
  
  public void inject()
  {
    if (!this.injected)
    {
      // The flag is set before the injector call. A repeat call therefore does nothing, and if the
      // injector throws, injection is not tried again.
      this.injected = true;
      ((LoginEmailActivity_GeneratedInjector)generatedComponent()).injectLoginEmailActivity((LoginEmailActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
