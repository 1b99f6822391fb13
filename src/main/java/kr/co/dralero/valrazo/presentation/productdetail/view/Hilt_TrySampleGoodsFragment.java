/*
 * Adds dependency injection to a LogFragment subclass and injects it as a TrySampleGoodsFragment
 * through TrySampleGoodsFragmentComponent. Attach wraps the base context once, then injectFragment
 * gets the component from a FragmentComponentManager made on first use under a lock. The injected
 * flag stops a second injection. That wrapper is returned by getContext and is built into the
 * inflater, and ViewModels come from a factory wrapped by DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.screen.LogFragment;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrySampleGoodsFragment extends LogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Set on the first initializeComponentContext call that finds it null, and kept for the life of
    * the fragment.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so the lock is needed only while the manager does not yet exist.
    */
   public volatile FragmentComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();
   /**
    * True from the moment injectFragment starts the injection.
    */
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Taken from the same base context the wrapper was just built on.
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManagerCache == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = this.createComponentManager();
            }
         }
      }
      // Every caller after creation gets this one cached manager.
      return this.componentManagerCache;
   }

   @Override
   public Context getContext() {
      // Returns null before attach. After attach it returns the wrapper, not super's context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the framework default into the Hilt factory, which wraps it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         ((TrySampleGoodsFragmentComponent)this.generatedComponent()).injectTrySampleGoodsFragment((TrySampleGoodsFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      // Both onAttach overloads repeat the same two steps. Whichever runs first does the work, and
      // the other finds the wrapper set and the flag true.
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views see a wrapper tied to this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @androidx.annotation.CallSuper
   @androidx.annotation.MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // No stored wrapper, or a wrapper whose activity equals the new one, lets attach go on.
      if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectFragment();
   }
}
