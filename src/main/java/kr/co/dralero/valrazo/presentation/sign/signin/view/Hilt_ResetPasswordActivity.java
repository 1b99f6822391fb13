/*
 * Connects the reset-password activity to Hilt dependency injection. The constructor registers a
 * context callback that calls inject(). inject() casts the lazily built component to
 * ResetPasswordActivity_GeneratedInjector and fills the subclass's members once. In onCreate, the
 * component manager's SavedStateHandleHolder is stored and given creation extras if it has none,
 * and onDestroy clears it. The default ViewModel factory is a Hilt activity factory wrapping the
 * superclass factory.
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

public abstract class Hilt_ResetPasswordActivity
  extends BaseActivity
  implements ComponentProvider
{
  /**
   * Volatile, which lets getComponentManager skip the lock once another thread has published the
   * manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public SavedStateHandleHolder viewModelComponentManager;
  
  public Hilt_ResetPasswordActivity()
  {
    // Adding the listener while constructing means inject() is driven by the context callback,
    // before any subclass code depends on injected members.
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
    // Skips the ViewModel component manager when the application is not a GeneratedComponentManager, leaving
    // the field null.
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
    // Passes the superclass factory along, so ViewModels outside Hilt still resolve through it.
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
    // Null when injectIfNeeded skipped the holder. clear() runs only after super.onDestroy() has
    // returned.
    if (this.viewModelComponentManager != null) {
      this.viewModelComponentManager.clear();
    }
  }
  
  @Override
  public final ActivityComponentManager getComponentManager()
  {
    // If two threads both see null, the lock lets only one create the manager, and the re-check
    // makes the other return that same object.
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
      // Setting the flag ahead of the injector call blocks repeat injection, including after an
      // injector that threw.
      this.injected = true;
      ((ResetPasswordActivity_GeneratedInjector)generatedComponent()).injectResetPasswordActivity((ResetPasswordActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
