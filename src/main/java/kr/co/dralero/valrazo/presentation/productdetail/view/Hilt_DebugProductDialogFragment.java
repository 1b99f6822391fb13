/*
 * Adds dependency-injection wiring to a bottom-sheet dialog fragment and injects it when it
 * attaches. Both onAttach overloads build a context wrapper bound to this fragment and then call
 * injectFragment. That method takes the component from a lazily created FragmentComponentManager
 * and injects the fragment as a ProductIdInfoDialogFragment, at most once. getContext and the
 * layout inflater hand out that wrapper, and the ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebugProductDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Built once by initializeComponentContext and never reset, so it keeps wrapping the first
    * context the fragment was attached to.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so that the unlocked null test in componentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();
   /**
    * Once true it stays true, so later attaches skip injection.
    */
   public boolean injected = false;

   public Hilt_DebugProductDialogFragment() {
   }

   public Hilt_DebugProductDialogFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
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
      // Returns null when the fragment has no base context and the fix is not disabled. When
      // disableGetContextFix is true, the stored wrapper is returned even though the base context
      // is gone.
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

   public void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         ((DebugProductDialogFragmentComponent)this.generatedComponent()).injectDebugProductDialogFragment((ProductIdInfoDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      // Fragment's onAttach(Context) forwards to onAttach(Activity) when there is a host activity,
      // so the two calls below may already have run. In that case the null check and the injected
      // flag turn them into no-ops.
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapper around it lets views inflated for this fragment reach
      // its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @androidx.annotation.CallSuper
   @androidx.annotation.MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // The check passes when no wrapper exists yet or when the wrapper's activity is the one now
      // attaching. Any other activity means the fragment was kept past its first host, and
      // checkState then fails.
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
