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
public abstract class Hilt_ProductRankingAwardDialogFragment extends ProductActionSheetDialogFragment implements xi.d_2 {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile g_2 componentManagerCache;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * The body runs once. After that the wrapper and disableGetContextFix keep their first values,
    * even after a detach.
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
      // A volatile cache with a second check under the lock means at most one manager per
      // instance.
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
      // Detached with the flag off returns null. With the flag on, the wrapper from the first
      // attach is returned.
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
      // Setting the flag first makes injection one-shot, even if the component call throws.
      if (!this.injected) {
         this.injected = true;
         ((ProductRankingAwardDialogFragmentComponent)this.b0()).injectProductRankingAwardDialogFragment((ProductRankingAwardDialogFragment)i_2.a(this));
      }

   }

   @Override
   @i.i_2
   public void onAttach(Context context) {
      // super first, so super.getContext() is already set when the wrapper is built.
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
      // The first attach has no wrapper and always passes. A different activity on reattach fails
      // the check.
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
