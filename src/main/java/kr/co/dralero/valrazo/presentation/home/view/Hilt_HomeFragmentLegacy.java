/*
 * Sets up Hilt field injection for a fragment whose concrete type must be HomeFragmentLegacy. On
 * attach it wraps the host context once and caches it. It builds one FragmentComponentManager
 * lazily and injects through the generated component a single time. getContext and the layout
 * inflater both hand out that cached wrapper.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.screen.LogFragment;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HomeFragmentLegacy extends LogFragment implements ComponentProvider {
   /**
    * Built once from the host context and never cleared, so it outlives a detach and ties the
    * fragment to its first host.
    */
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Assigned only right after componentContext, so when this is true a cached wrapper already
    * exists.
    */
   public boolean injected;
   public boolean injectionDone = false;

   private void initContextIfNeeded() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public Context getContext() {
      // Returns null only when no host is attached and the flag is off. With the flag on, a null
      // base context reaches the else branch, which returns the wrapper cached from an earlier
      // attach.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initContextIfNeeded();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void injectFragment() {
      if (!this.injectionDone) {
         // The flag is set before the inject call, so a second onAttach call skips injection. The
         // generated component must implement HomeFragmentLegacyInjector or the cast throws.
         this.injectionDone = true;
         ((HomeFragmentLegacyInjector)this.generatedComponent()).injectHomeFragmentLegacy((HomeFragmentLegacy)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // super must run first; before it, super.getContext() is null and the wrapper would have no
      // base context.
      super.onAttach(context);
      this.initContextIfNeeded();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Cloning leaves the original inflater unchanged, while views inflated here see the
      // fragment-bound wrapper.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // Passes on first attach, when no wrapper exists yet. Afterwards the wrapper's activity must
      // be the same instance that is now attaching, otherwise the check fails with this message.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextIfNeeded();
      this.injectFragment();
   }
}
