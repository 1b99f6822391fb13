/*
 * Attaches dependency injection to a LogFragment subclass. On attach it wraps the base context and
 * injects the fragment as a TrySampleCategoryFragment through TrySampleCategoryFragmentComponent.
 * The component comes from a FragmentComponentManager built lazily with double-checked locking.
 * The injected flag makes injection happen once however many onAttach calls arrive. getContext,
 * the layout inflater and the ViewModel factory are each routed through Hilt helpers bound to this
 * fragment.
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

public abstract class Hilt_TrySampleCategoryFragment extends LogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   /**
    * Stays false until initializeComponentContext reads it from the base context. While it is
    * false, getContext returns null whenever the base context is null.
    */
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();
   /**
    * Read and set only by injectFragment.
    */
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Returns the component as a plain Object; injectFragment casts it to the component type it
      // needs.
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManagerCache == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManagerCache == null) {
               // Reached only by the first thread to find the cache empty while holding the lock.
               this.componentManagerCache = this.createComponentManager();
            }
         }
      }
      return this.componentManagerCache;
   }

   @Override
   public Context getContext() {
      // The first branch covers the time before attach. The second hands out the wrapper, creating
      // it on demand if it is still missing.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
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

   /**
    * Public, so it can be called outside attach, but the flag still limits it to one injection.
    */
   public void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         ((TrySampleCategoryFragmentComponent)this.generatedComponent()).injectTrySampleCategoryFragment((TrySampleCategoryFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      // super.onAttach runs first so that the base context exists to be wrapped.
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning keeps the original inflater unchanged while giving inflated views the
      // fragment-bound wrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @androidx.annotation.CallSuper
   @androidx.annotation.MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails when the fragment has already been wrapped for one activity and is now attaching to
      // another.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectFragment();
   }
}
