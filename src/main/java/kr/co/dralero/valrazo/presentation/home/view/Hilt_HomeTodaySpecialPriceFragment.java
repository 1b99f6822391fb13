/*
 * Base fragment that gives its subclass a Hilt component: the component manager is made lazily,
 * the host context is wrapped once, and injection through the component runs a single time. Both
 * onAttach overloads wrap the context before injecting, and getContext, the inflater and the
 * view-model factory use that wrapper or that component.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.screen.LogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment that should be extended to be injected through Hilt.
 */
public abstract class Hilt_HomeTodaySpecialPriceFragment extends LogFragment implements ComponentProvider {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Gets the component manager which provides the Hilt component to this fragment.
   */
  @Override
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: once the manager is set, the volatile read skips the lock, and the
    // second check under componentManagerLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initComponentManager() {
    // Runs only while componentContext is null, so the first call fixes both the wrapper and the
    // disableGetContextFix flag, and later attaches keep them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context the fragment reports null unless the fix is disabled. In that case it
    // falls through and returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // A first attach, or a repeat with the same activity, passes; a different activity fails the
    // check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initComponentManager();
    injectInternal();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectInternal();
  }

  public void injectInternal() {
    // The flag stops a second injection when both onAttach overloads or repeated attaches get
    // here. The cast throws if the component lacks HomeTodaySpecialPriceFragmentInjector.
    if (!injected) {
      injected = true;
      ((HomeTodaySpecialPriceFragmentInjector) generatedComponent())
          .injectHomeTodaySpecialPriceFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
