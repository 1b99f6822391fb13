/*
 * Hooks a ProductActionSheetDialogFragment subclass into dependency injection. When it attaches,
 * it is injected as a ProductRankingAwardDialogFragment through
 * ProductRankingAwardDialogFragmentComponent. Attach first wraps the base context, then injects
 * through a component held by a lazily created FragmentComponentManager, and a flag limits
 * injection to one run. The same wrapper backs getContext and the cloned layout inflater.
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
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductRankingAwardDialogFragment extends ProductActionSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Wraps the first base context seen, and getContext returns this instead of the raw context.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Shared by all callers of componentManager. Being volatile pairs it with componentManagerLock
    * so the manager is created once.
    */
   public volatile FragmentComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Goes through componentManager, so the first call here also creates the manager.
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
      return this.componentManagerCache;
   }

   @Override
   public Context getContext() {
      // With disableGetContextFix false and no base context, the fragment reports no context.
      // Otherwise it returns the wrapper, building it first if needed.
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
      // Public and non-final, so a subclass can supply its own manager. componentManager calls it
      // only while the cache is null.
      return new FragmentComponentManager(this);
   }

   public void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         ((ProductRankingAwardDialogFragmentComponent)this.generatedComponent()).injectProductRankingAwardDialogFragment((ProductRankingAwardDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      // If super.onAttach has already run onAttach(Activity), the two calls below find their work
      // done.
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The returned inflater is a clone; the one from super keeps its original context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @androidx.annotation.CallSuper
   @androidx.annotation.MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // Passes on a first attach, when no wrapper exists yet, and when reattaching to the same
      // activity.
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
