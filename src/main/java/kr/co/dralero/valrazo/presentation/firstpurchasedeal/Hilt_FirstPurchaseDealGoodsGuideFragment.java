/*
 * Serves as the base for FirstPurchaseDealGoodsGuideFragment, attaching it to a Hilt fragment
 * component and injecting it a single time when it is attached. Each onAttach overload builds the
 * context wrapper through ensureContextWrapper, then calls injectFragment. injectFragment reaches
 * the component through a component manager that is created on first use and cached. getContext
 * and the inflaters from onGetLayoutInflater both use the wrapped context. The injected flag
 * blocks repeat injection, and onAttach(Activity) fails if the fragment is reattached to another
 * activity.
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.screen.LogFragment;

public abstract class Hilt_FirstPurchaseDealGoodsGuideFragment extends LogFragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned once by ensureContextWrapper and not reset here, so a later attach keeps the first
   * wrapper; onAttach(Activity) checks its activity against the new one.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so a thread taking the unlocked fast path in componentManager sees a manager that
   * another thread has fully assigned.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Recorded when the wrapper is built. If true, getContext still returns the wrapper after the
   * base context has gone null.
   */
  public boolean contextFallbackEnabled;

  /**
   * Ensures injectFragment fills fields only on the first attach.
   */
  public boolean injected = false;

  /** Constructs the context wrapper if it hasn't already been constructed. */
  private void ensureContextWrapper() {
    // Uses super.getContext(), so it must run after the fragment has a host; both onAttach
    // overloads call super.onAttach beforehand.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager which holds the fragment component.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids the lock once a manager is cached. The second, inside the lock, keeps
    // two racing threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Instantiates a fragment scoped component manager.
   */
  public FragmentComponentManager createComponentManager() {
    // Called at most once per instance, from componentManager under the lock.
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. If the flag is false, null is returned.
    // If true, the wrapper already exists from attach, so ensureContextWrapper skips it and the
    // wrapper comes back.
    if (super.getContext() == null && !contextFallbackEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory as its delegate, so default view
    // model creation goes through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the fragment, {@link #onAttach(Context)} or {@link #onAttach(Activity)} depending on
   * which one is called first.
   */
  public void injectFragment() {
    // The flag is set before injecting, so a second attach does nothing. generatedComponent() must
    // implement this fragment's GeneratedInjector interface for the cast.
    if (!injected) {
      injected = true;
      ((FirstPurchaseDealGoodsGuideFragment_GeneratedInjector) generatedComponent()).injectFirstPurchaseDealGoodsGuideFragment((FirstPurchaseDealGoodsGuideFragment) UnsafeCasts.unsafeCast(
          this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so the wrapper reflects the actual host; injection comes
    // after the wrapper exists.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned onto a fragment wrapper, so views this fragment inflates see the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An earlier attach may already have built a wrapper. Its activity must match the new one, or
    // checkArgument throws, since the wrapper would otherwise keep the old activity.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkArgument(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
