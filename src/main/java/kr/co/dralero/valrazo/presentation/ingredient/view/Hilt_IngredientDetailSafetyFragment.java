/*
 * Abstract fragment base that adds Hilt field injection to the ingredient safety fragment.
 * Attaching wraps the host context through the fragment component manager and then injects once.
 * The manager itself is created lazily under a lock. Later getContext calls and inflated views use
 * that wrapped context. The onAttach(Activity) overload also rejects a reattach to a different
 * activity.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.screen.LogFragment;

public abstract class Hilt_IngredientDetailSafetyFragment extends LogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked check in componentManager() never sees a partly constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  /**
   * Guards against double injection, since one attach can pass through both onAttach overloads.
   */
  public boolean injected;

  /**
   * Built once, on the first attach, and never replaced; onAttach(Activity) checks the new host
   * against this wrapper's activity.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Defaults to false and is set when the wrapper is built; it controls whether getContext returns
   * null after the host is gone.
   */
  public boolean disableGetContextFix;

  public Hilt_IngredientDetailSafetyFragment() {
    componentManagerLock = new Object();
    injected = false;
  }

  private void initializeComponentContext() {
    // Wrapper and flag are set together, once; after a detach and reattach both keep their first
    // values.
    if(componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check under the lock keeps a racing thread from replacing a manager another
        // thread has just created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // With the fix enabled, or before the first attach when the flag is still false, a null host
    // context yields null here instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Usually a no-op, because onAttach already built the wrapper.
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the delegate for view models that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectIfNecessary() {
    if (!injected) {
      // Set before the injector call; the cast relies on the component implementing this
      // fragment's injector interface.
      injected = true;
      ((IngredientDetailSafetyFragmentComponent_GeneratedInjector)generatedComponent()).injectIngredientDetailSafetyFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    // super.onAttach must come first so the wrapper is built from a non-null host context before
    // fields are injected.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from createContextWrapper, not the parent inflater's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A null wrapper means a first attach, so the check passes; otherwise the wrapper's activity
    // must be the same instance as the new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Repeated on this path because either overload may be the one that sees the attach first.
    injectIfNecessary();
  }
}
