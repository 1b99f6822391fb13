/*
 * Gives a ProductActionSheetDialogFragment subclass its dependency-injection setup and injects it
 * on attach. injectFragment casts the component to ProductDetailTabFragmentComponent and injects
 * this fragment as a ProductSelectDialogFragment, once per instance. A context wrapper made from
 * the first attached context serves both getContext and the inflater. The FragmentComponentManager
 * is created lazily under a lock, and ViewModel creation goes through DefaultViewModelFactories.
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

public abstract class Hilt_ProductDetailTabFragment extends ProductActionSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Null until componentManager first runs. After that, every caller gets this same manager.
    */
   public volatile FragmentComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();
   /**
    * Flipped before the component call and never cleared, so the two onAttach paths together
    * inject only once.
    */
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Created only while the field is null, so later attaches keep the first wrapper.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
      return this.componentManagerCache;
   }

   @Override
   public Context getContext() {
      // Returns null when there is no base context and the fix flag is still false; otherwise it
      // returns the wrapper, building it first if needed.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The framework's default factory is passed in and wrapped, not replaced.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         ((ProductDetailTabFragmentComponent)this.generatedComponent()).injectProductSelectDialogFragment((ProductSelectDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   /**
    * Order matters: super.onAttach supplies the base context that initializeComponentContext
    * wraps, and the wrapper exists before injection runs.
    */
   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Views inflated for this fragment get a wrapper bound to it instead of the inflater's own
      // context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @androidx.annotation.CallSuper
   @androidx.annotation.MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // Compares the activity behind the stored wrapper with the one attaching. A null wrapper
      // counts as a match, as on a first attach.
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
