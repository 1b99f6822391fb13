/*
 * Lets a BaseActivity subclass receive its dependencies from a Hilt activity component that is
 * created lazily on first use. The constructor registers a context-available listener that calls
 * inject, and the injected flag limits injection to the first call. componentManager builds the
 * ActivityComponentManager once, using double-checked locking on a volatile field, and both
 * generatedComponent and inject go through it. onCreate gives the SavedStateHandleHolder the
 * view-model creation extras, onDestroy clears the holder, and the view-model factory is wrapped
 * by Hilt's DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class HiltDictionaryActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Volatile is needed for the unlocked first null check in componentManager, so another thread
    * never sees a partly built manager.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Set to true before the injection call, so a second call skips injection even if the first
    * call threw.
    */
   public boolean injected;
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

   public HiltDictionaryActivity() {
      super();
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registering in the constructor means injection is triggered by the context becoming
      // available, not by each subclass remembering to call inject.
      this.registerContextListener();
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltDictionaryActivity.this.inject();
         }
      });
   }

   // Hands the default view-model creation extras to the holder while it still needs them.
   private void setUpSavedStateHandleHolder() {
      // The holder is assigned only when the application is a GeneratedComponentManager. Otherwise
      // savedStateHandleHolder stays null and onDestroy skips it.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory is used first, with the factory from super passed along for view
      // models it does not handle.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setUpSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         // The holder is null when setUpSavedStateHandleHolder never assigned it, and in that case
         // there is nothing to clear.
         holder.clear();
      }

   }

   @Override
   public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
      // The first check skips the lock once the manager exists. The second check stops two threads
      // that both saw null from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // The cast to DICContentTwentyActivity and the injectDICContentTwentyActivity call decide
         // which fields the generated component fills.
         this.injected = true;
         ((DictionaryActivity_GeneratedInjector)this.generatedComponent()).injectDICContentTwentyActivity((DICContentTwentyActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }
}
