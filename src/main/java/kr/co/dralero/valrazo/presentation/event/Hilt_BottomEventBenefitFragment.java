package kr.co.dralero.valrazo.presentation.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.l0_2;

import app.screen.LogFragment;

import pi.g_2;

import app.injection.d_2;
import app.injection.f_2;

/**
 * Injection happens in onAttach. The injected flag keeps it to once per instance even when both
 * onAttach overloads run. getContext hands out the component context, not the raw host context.
 */
public abstract class Hilt_BottomEventBenefitFragment extends LogFragment implements d_2 {
   public ContextWrapper componentContext;
   public volatile g_2 componentManager;
   public final Object componentManagerLock;
   public boolean disableGetContextFix;
   public boolean injected;

   public Hilt_BottomEventBenefitFragment() {
      super();
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * This is built only on the first call and reused after that. That is why onAttach(Activity)
    * checks that a stored context still belongs to the current activity.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = g_2.b(super.getContext(), this);
         // The flag is read from the first attach context and never re-read, even on later
         // attaches.
         this.disableGetContextFix = ki.a_2.a(super.getContext());
      }
   }

   @Override
   public final Object b0() {
      return this.D().b0();
   }

   @Override
   public final g_2 D() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public Context getContext() {
      // With no host context, null is returned unless disableGetContextFix is set. In that case
      // the cached component context is still handed out.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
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

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((BottomEventBenefitFragmentInjector)this.b0()).injectFragment((BottomEventBenefitFragment)xi.i_2.a(this));
      }

   }

   @Override
   @i.i_2
   public void onAttach(Context context) {
      super.onAttach(context);
      // The component context is built before inject() runs, so it already exists when injection
      // happens.
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The returned inflater is a clone bound to the context from g_2.c. The inflater from super
      // is left as it was.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }

   @Override
   @i.i_2
   @l0_2
   public void onAttach(Activity activity) {
      boolean sameActivity = true;
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // sameActivity is false only when a component context already exists and g_2.d of it differs
      // from the activity now attaching.
      if (context != null && g_2.d(context) != activity) {
         sameActivity = false;
      }

      f_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }
}
