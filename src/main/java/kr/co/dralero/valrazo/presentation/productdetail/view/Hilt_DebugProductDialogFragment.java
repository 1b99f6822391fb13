package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import pi.g_2;
import app.injection.i_2;

/**
 * Bottom-sheet base that attaches this dialog to its injection component on first attach.
 */
public abstract class Hilt_DebugProductDialogFragment extends BottomSheetDialogFragment implements xi.d_2 {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile g_2 componentManagerCache;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_DebugProductDialogFragment() {
   }

   /**
    * Passes the layout id straight to the superclass, so the content view comes from that layout.
    */
   public Hilt_DebugProductDialogFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   /**
    * Only the first call does any work. After that the wrapper and the flag read here never
    * change, not even after a detach.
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
      // Double-checked locking. volatile makes a set reference visible without the lock, and the
      // inner check prevents a second manager.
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
      // Null while detached unless the flag was set at first init. In that case the earlier
      // wrapper is still returned.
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
      // Marking injected first means a repeated onAttach, or a failed component call, does not
      // inject again.
      if (!this.injected) {
         this.injected = true;
         ((DebugProductDialogFragmentComponent)this.b0()).injectDebugProductDialogFragment((DebugProductDialogFragment)i_2.a(this));
      }

   }

   @Override
   @i.i_2
   public void onAttach(Context context) {
      // super first, so super.getContext() already holds the host when the wrapper is created.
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
      // The first attach has no wrapper and passes. Reattaching to another activity fails, since
      // the old wrapper would stay.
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
