package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import pi.g_2;
import app.injection.i_2;

/**
 * Action-sheet base that attaches this dialog to its injection component on first attach.
 */
public abstract class Hilt_ProductBasedGoodsListDialogFragment extends ProductActionSheetDialogFragment implements xi.d_2 {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile g_2 componentManagerCache;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Builds the wrapper once. Later calls see it non-null and keep the first value of
    * disableGetContextFix.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = g_2.b(super.getContext(), this);
         this.disableGetContextFix = ki.a_2.a(super.getContext());
      }

   }

   @Override
   public final Object b0() {
      return this.D().b0();
   }

   @Override
   public final g_2 D() {
      // The volatile read avoids the lock once the cache is set. The check under the lock keeps
      // creation to a single manager.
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
      // No host and the flag off gives null. With the flag on, the wrapper from the earlier attach
      // is returned.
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

   public g_2 createComponentManager() {
      return new g_2(this);
   }

   public void injectFragment() {
      // The flag goes up before injecting, so the two onAttach overloads or a throwing call cannot
      // inject twice.
      if (!this.injected) {
         this.injected = true;
         ((ProductBasedGoodsListDialogFragmentComponent)this.b0()).injectProductBasedGoodsListDialogFragment((ProductBasedGoodsListDialogFragment)i_2.a(this));
      }

   }

   @Override
   @i.i_2
   public void onAttach(Context context) {
      // Must follow super.onAttach, because super.getContext() is null until then.
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(g_2.c(inflater, this));
   }

   @Override
   @i.i_2
   @i.l0_2
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // Passes on first attach (no wrapper yet) or on the same activity. A different activity
      // fails.
      if (componentContext != null && g_2.d(componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      xi.f_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectFragment();
   }
}
