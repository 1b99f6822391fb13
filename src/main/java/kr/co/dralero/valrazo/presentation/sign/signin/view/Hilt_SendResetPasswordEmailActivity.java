/*
 * Connects the activity that sends the password-reset email to Hilt dependency injection. A
 * listener added in the constructor calls inject() once a context exists. inject() casts the
 * lazily created component to SendResetPasswordEmailActivity_GeneratedInjector and populates the
 * subclass's members once. onCreate stores the component manager's saved-state holder and fills in
 * creation extras if it lacks them. onDestroy clears the holder when one was stored. ViewModels
 * are looked up through a Hilt activity factory that keeps the superclass factory as a fallback.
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

public abstract class Hilt_SendResetPasswordEmailActivity
  extends BaseActivity
  implements ComponentProvider
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Guards inject(), so the subclass's members are written once per activity instance no matter
   * how many context callbacks arrive.
   */
  public boolean injected = false;
  public SavedStateHandleHolder viewModelComponentManager;
  
  public Hilt_SendResetPasswordEmailActivity()
  {
    // The context listener is registered here so injection is tied to the moment the activity
    // first receives a context.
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
    // Only a GeneratedComponentManager application yields a component. Otherwise viewModelComponentManager
    // stays null for the activity's life.
    if ((getApplication() instanceof GeneratedComponentManager))
    {
      this.viewModelComponentManager = getComponentManager().getSavedStateHandleHolder();
      if (this.viewModelComponentManager.isInvalid()) {
        // Extras are written only into a holder that reports itself invalid, so a holder that
        // already has extras keeps them.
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
    // May be null if the application was not a GeneratedComponentManager; the check avoids a null
    // dereference.
    if (this.viewModelComponentManager != null) {
      this.viewModelComponentManager.clear();
    }
  }
  
  @Override
  public final ActivityComponentManager getComponentManager()
  {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null) {
          // Runs at most once. The re-check under componentManagerLock stops a second thread that
          // waited on the lock from building another manager.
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
      // The flag is set first, so any later call, even one after the injector threw, returns
      // without injecting.
      this.injected = true;
      ((SendResetPasswordEmailActivity_GeneratedInjector)generatedComponent()).injectSendResetPasswordEmailActivity((SendResetPasswordEmailActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
