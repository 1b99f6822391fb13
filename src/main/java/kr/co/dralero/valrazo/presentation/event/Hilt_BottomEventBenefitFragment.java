/*
 * Gives a LogFragment subclass a Hilt fragment component and a context wrapper bound to that
 * component. Both onAttach overloads call super first, then ensureComponentContext builds the
 * wrapper once, and then inject runs, which the injected flag limits to one injection per
 * instance. getContext returns that wrapper instead of the host context. onGetLayoutInflater
 * clones the inflater onto a new wrapper, so views inflated for the fragment see the component
 * too. componentManager creates the FragmentComponentManager lazily with double-checked locking,
 * and the Activity overload of onAttach rejects a second attach to a different activity.
 */
package kr.co.dralero.valrazo.presentation.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import app.screen.LogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BottomEventBenefitFragment extends LogFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Read from FragmentGetContextFix when the wrapper is built. It decides whether getContext
    * returns null once super.getContext() has become null.
    */
   public boolean disableGetContextFix;
   public boolean injected;

   public Hilt_BottomEventBenefitFragment() {
      super();
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void ensureComponentContext() {
      // Built only while componentContext is null, so later attaches reuse the first wrapper. For
      // that reason the Activity onAttach compares the wrapper's activity with the new one.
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
      // With super.getContext() null and the flag false, the result is null. With
      // super.getContext() null and the flag true, an existing wrapper is still returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is tried first, with the factory from super kept as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // Set before the injection call, so an attach repeated after a failed injection does not
         // inject again.
         this.injected = true;
         ((BottomEventBenefitFragmentInjector)this.generatedComponent()).injectFragment((BottomEventBenefitFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is set up before inject, so getContext already returns it while injection
      // runs.
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The returned inflater is a clone bound to the context from createContextWrapper. The inflater from super
      // is left as it was.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @androidx.annotation.CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      boolean sameActivity = true;
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // sameActivity is false only when a component context already exists and findActivity of it differs
      // from the activity now attaching.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      }

      // Throws with this message when sameActivity is false, so ensureComponentContext and inject
      // are not reached for a mismatched activity.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }
}
