/*
 * Connects the sign-in FAQ activity to Hilt dependency injection. The constructor registers a
 * context callback that calls inject(). inject() casts the lazily built component to
 * SignInFAQActivityInjector and fills the subclass's members once. onCreate takes the
 * SavedStateHandleHolder from the same component manager and supplies creation extras, and
 * onDestroy clears it when present. The default ViewModel factory is a Hilt activity factory
 * wrapping the superclass factory.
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

public abstract class Hilt_SignInFAQActivity
  extends BaseActivity
  implements ComponentProvider
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  /**
   * Stays null unless onCreate ran with a GeneratedComponentManager application, which is why
   * onDestroy checks it before clearing.
   */
  public SavedStateHandleHolder viewModelComponentManager;
  
  public Hilt_SignInFAQActivity()
  {
    // Registering during construction guarantees the callback exists before the activity's context
    // arrives.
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
    // Without a GeneratedComponentManager application, the saved-state holder is never created.
    if ((getApplication() instanceof GeneratedComponentManager))
    {
      this.viewModelComponentManager = getComponentManager().getSavedStateHandleHolder();
      // Creation extras are set only on a holder that has none yet.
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
    // Releases the holder only after super.onDestroy() has finished, and only if one was stored.
    if (this.viewModelComponentManager != null) {
      this.viewModelComponentManager.clear();
    }
  }
  
  @Override
  public final ActivityComponentManager getComponentManager()
  {
    // Double-checked creation. Callers that race on the first access all end up with the single
    // manager built inside the lock.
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
      // The flag turns true before the injector call, so injection is attempted once per instance,
      // even if that call throws.
      this.injected = true;
      ((SignInFAQActivityInjector)generatedComponent()).injectSignInFAQActivity((SignInFAQActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
